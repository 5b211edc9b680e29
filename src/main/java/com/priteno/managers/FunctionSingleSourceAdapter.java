/*
 * Lets a Kotlin one-argument function serve as an RxJava Function returning a SingleSource, the
 * shape flatMap on a Single expects.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionSingleSourceAdapter implements Function {
    public final Function1 function;

    public FunctionSingleSourceAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // The input reaches FunctionInvoker twice with the stored function; a result that is not a
        // SingleSource throws ClassCastException, and null passes the cast.
        return (SingleSource) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
