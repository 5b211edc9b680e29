/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose result must be an ArrayList.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListMapper implements Function {
    public final Function1 mapper;

    public ArrayListMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A result of any other type throws ClassCastException; null passes the cast.
        return (ArrayList) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
