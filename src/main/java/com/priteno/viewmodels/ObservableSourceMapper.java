/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose result is cast to
 * ObservableSource; other types throw ClassCastException.
 */
package com.priteno.viewmodels;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceMapper implements Function {
    public final Function1 function;

    public ObservableSourceMapper(Function1 function) { this.function = function; }

    @Override public final Object apply(Object p0) { return (ObservableSource) this.function.invoke(p0); }
}
