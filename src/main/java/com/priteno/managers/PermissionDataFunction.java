/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each item to a
 * PermissionData.
 */
package com.priteno.managers;

import com.priteno.server.model.PermissionData;

import io.reactivex.functions.Function;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class PermissionDataFunction implements Function {
    public final Function1 function;

    public PermissionDataFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The stored function runs through FunctionInvoker.invoke, and a result that is neither
        // null nor PermissionData throws ClassCastException at this cast.
        return (PermissionData) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
