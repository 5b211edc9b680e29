/*
 * Adapts a Kotlin one-argument function for RxJava: apply gets its result from
 * FunctionInvoker.invokeChecked, given the function, labels and input.
 */
package com.priteno.utils;

import android.graphics.drawable.Drawable;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class DrawableMapper implements Function {
    public final Function1 mapper;

    public DrawableMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.mapper;
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        // The result is cast to Drawable, so any other type throws ClassCastException while null
        // passes the cast unchanged.
        return (Drawable) FunctionInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }
}
