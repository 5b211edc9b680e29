/*
 * Adapts a Kotlin one-argument function to RxJava's Function, sending each item through
 * FunctionInvoker.invoke and casting the result to List.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFetcher implements Function {
    public final Function1 mapper;

    public ListFetcher(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // the value is not used
        PaidStatusObservableMapper paidStatusObservableMapper = PaidStatusObservableMapper.INSTANCE;
        // The wrapped function alone decides the list returned; a result that is not a List throws
        // ClassCastException, while null passes the cast.
        return (List) FunctionInvoker.invoke(this.mapper, "$tmp0", t, "p0", t);
    }
}
