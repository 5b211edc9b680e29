/*
 * Bridges a Kotlin one-argument function into an RxJava Function, casting the invoke result to
 * OwnProfileViewModel.EventModel before returning it.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MapperAdapter7
implements Function {
    public final Function1 function;

    public MapperAdapter7(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (OwnProfileViewModel.EventModel) this.function.invoke(p0);
    }
}
