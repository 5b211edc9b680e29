/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply returns an ArrayList.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListMapper2 implements Function {
    public final Function1 mapper;

    public ArrayListMapper2(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A non-null result of another type throws ClassCastException here.
        return (ArrayList) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", t, "p0", t);
    }
}
