/*
 * Exposes a Kotlin one-argument function as an RxJava Function that forwards its argument to
 * invoke and casts the result to the Geo profile model.
 */
package com.priteno.viewmodels;

import com.priteno.server.model.profile.Geo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MapperAdapter5
implements Function {
    public final Function1 function;

    public MapperAdapter5(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (Geo) this.function.invoke(p0);
    }
}
