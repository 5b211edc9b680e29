/*
 * Adapts a Kotlin Function1 to an RxJava Function whose result is cast to ObservableSource, so it
 * can return an inner source for operators expecting one.
 */
package com.priteno.viewmodels;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MapperAdapter8
implements Function {
    public final Function1 function;

    public MapperAdapter8(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (ObservableSource) this.function.invoke(p0);
    }
}
