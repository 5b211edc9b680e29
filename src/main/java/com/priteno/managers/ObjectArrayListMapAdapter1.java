/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose apply forwards the incoming
 * value, together with the stored function, to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ObjectArrayListMapAdapter1 implements Function {
    public final Function1 function;

    public ObjectArrayListMapAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileActivityManager instance = ProfileActivityManager.INSTANCE;
        // Any result other than an ArrayList or null fails this cast with ClassCastException, so a
        // plain List is rejected too.
        return (ArrayList) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
