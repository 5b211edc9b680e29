/*
 * Adapts a Kotlin one-argument function into an RxJava Function that maps each incoming item to
 * the List the function produces.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class MapToListFunction implements Function {
    public final Function1 function;

    public MapToListFunction(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // Any List implementation passes the cast. A result that is not a List throws
        // ClassCastException.
        return (List) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
