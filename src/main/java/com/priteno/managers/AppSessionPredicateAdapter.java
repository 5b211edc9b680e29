/*
 * Turns a one-argument Kotlin function into an RxJava Predicate, so a lambda can filter emitted
 * items.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class AppSessionPredicateAdapter implements Predicate {
    public final Function1 function;

    public AppSessionPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        AppSessionManager appSessionManager = AppSessionManager.INSTANCE;
        // A null or non-Boolean value from the invoker makes test throw, and RxJava reports that
        // as an error on the stream.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
