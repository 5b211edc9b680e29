/*
 * Bridges a Kotlin Function1 into an RxJava Function that forwards its argument to invoke and
 * returns the result cast to Boolean.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MapperAdapter14
implements Function {
    public final Function1 function;

    public MapperAdapter14(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (Boolean) this.function.invoke(p0);
    }
}
