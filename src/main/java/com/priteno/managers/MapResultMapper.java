/*
 * Adapts a Kotlin one-argument function into an RxJava Function that returns a Map, casting the
 * function's result; key and value types stay unchecked.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapResultMapper implements Function {
    public final Function1 function;

    public MapResultMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (Map) this.function.invoke(p0);
    }
}
