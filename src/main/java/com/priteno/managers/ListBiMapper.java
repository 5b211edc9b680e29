/*
 * Combines two values into a List for RxJava operators that take a BiFunction. It delegates to the
 * stored Kotlin function via FunctionInvoker2.invoke after reading ProfileManager.INSTANCE forces
 * class initialization.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListBiMapper implements BiFunction {
    public final Function2 function;

    public ListBiMapper(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // The cast checks only the raw List type, not the element types.
        return (List) FunctionInvoker2.invoke(this.function, "$tmp0", p1, "p0", p2, "p1", p1, p2);
    }
}
