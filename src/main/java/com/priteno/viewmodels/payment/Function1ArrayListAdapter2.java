/*
 * Adapts a Kotlin one-argument function to RxJava's Function by invoking it on each argument and
 * casting the result to ArrayList; a null result passes through.
 */
package com.priteno.viewmodels.payment;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class Function1ArrayListAdapter2 implements Function {
    public final Function1 function;

    public Function1ArrayListAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (ArrayList) this.function.invoke(p0);
    }
}
