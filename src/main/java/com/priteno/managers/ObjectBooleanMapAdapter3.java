/*
 * Adapts a Kotlin one-argument function to RxJava's Function: each input goes, with the stored
 * function, to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectBooleanMapAdapter3 implements Function {
    public final Function1 function;

    public ObjectBooleanMapAdapter3(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileManager analyticsManager2 = ProfileManager.INSTANCE;
        // The result is returned boxed, so null passes this cast; a non-Boolean result throws
        // ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
