/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate by forwarding each value, with the
 * stored function, to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ObjectPredicateAdapter4 implements Predicate {
    public final Function1 function;

    public ObjectPredicateAdapter4(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        MediaUploadManager mediaUploadManager = MediaUploadManager.INSTANCE;
        // Unboxing the result turns null into a NullPointerException; a non-Boolean result throws
        // ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
