/*
 * Generic adapter from a Kotlin function returning a list to RxJava's Function, so the result
 * keeps its element type R at call sites.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListTransformer<T, R> implements Function<T, List<R>> {
    public final Function1 mapper;

    public ListTransformer(Function1<? super T, ? extends List<R>> function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final List<R> apply(T t) {
        // The cast is unchecked: a wrong element type is not caught here and shows up only where
        // elements are read.
        return (List<R>) FunctionInvoker.invoke(this.mapper, "$tmp0", t, "p0", t);
    }
}
