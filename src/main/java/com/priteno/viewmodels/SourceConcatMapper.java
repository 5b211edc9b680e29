/*
 * Generic adapter from a Kotlin function that returns an ObservableSource to RxJava's Function, so
 * each item becomes an inner source of element type R.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SourceConcatMapper<T, R> implements Function<T, ObservableSource<R>> {
    public final Function1 mapper;

    public SourceConcatMapper(Function1<? super T, ? extends ObservableSource<R>> function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final ObservableSource<R> apply(T i) {
        // The cast is unchecked: a non-ObservableSource throws here, but a wrong element type
        // shows up only when the inner source emits.
        return (ObservableSource<R>) FunctionInvoker.invoke(this.mapper, "$tmp0", i, "p0", i);
    }
}
