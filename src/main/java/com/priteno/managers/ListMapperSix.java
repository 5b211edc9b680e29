/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply returns a List.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapperSix implements Function {
    public final Function1 mapper;

    public ListMapperSix(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object t) {
        // A non-null result that is not a List throws ClassCastException.
        return (List) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", t, "p0", t);
    }
}
