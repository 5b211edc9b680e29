/*
 * Generic adapter that turns a Kotlin function from T to a SingleSource of R into an RxJava
 * Function, for operators such as flatMap on a Single.
 */
package com.priteno.managers;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class SingleSourceFunction<T, R> implements Function<T, SingleSource<R>> {
    /**
     * Stored as a raw Function1, so the type parameters live only in the constructor and apply
     * signatures.
     */
    public final Function1 function;

    public SingleSourceFunction(Function1<? super T, ? extends SingleSource<R>> function) {
        this.function = function;
    }

    @Override
    public final SingleSource<R> apply(T obj) {
        // R is erased at runtime, so this cast checks only the SingleSource type and leaves a
        // wrong element type to fail later.
        return (SingleSource<R>) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
