/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose output is a List.
 */
package com.priteno.utils.activity;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListSelector implements Function {
    public final Function1 mapper;

    public ListSelector(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The result comes from FunctionInvoker.invokeChecked; a non-List result throws
        // ClassCastException, and null passes.
        return (List) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
