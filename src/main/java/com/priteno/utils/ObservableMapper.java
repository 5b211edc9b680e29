/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose result is an
 * ObservableSource, the shape Observable.flatMap takes.
 */
package com.priteno.utils;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableMapper implements Function {
    public final Function1 mapper;

    public ObservableMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.mapper;
        ImageCropper imageCropper = ImageCropper.INSTANCE;
        // The result comes from FunctionInvoker.invokeChecked; a result that is not an
        // ObservableSource throws ClassCastException, and null passes the cast.
        return (ObservableSource) FunctionInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }
}
