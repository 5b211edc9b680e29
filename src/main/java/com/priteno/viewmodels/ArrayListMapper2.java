/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose result is cast to ArrayList,
 * so other result types throw ClassCastException.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListMapper2 implements Function {
    public final Function1 function;

    public ArrayListMapper2(Function1 function) { this.function = function; }

    @Override public final Object apply(Object p0) { return (ArrayList) this.function.invoke(p0); }
}
