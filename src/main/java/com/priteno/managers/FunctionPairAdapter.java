/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function that yields a
 * kotlin.Pair.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FunctionPairAdapter implements Function {
    public final Function1 function;

    public FunctionPairAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        PairManager instance = PairManager.INSTANCE;
        // The input goes to FunctionInvoker twice with the stored function; a non-Pair result
        // throws ClassCastException, while null passes the cast.
        return (Pair) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
