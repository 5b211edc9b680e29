/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply forwards its input and
 * casts the returned value to ArrayList.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ArrayListMapper implements Function {
    public final Function1 function;

    public ArrayListMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (ArrayList) this.function.invoke(p0);
    }
}
