/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that merges two values into the
 * List the function builds from them.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import java.util.List;

import com.priteno.activities.FunctionInvoker2;

import kotlin.jvm.functions.Function2;

public final class CombineToListFunction implements BiFunction {
    public final Function2 function;

    public CombineToListFunction(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        StoryManager instance = StoryManager.INSTANCE;
        // The result is cast to List, so a function that returns some other type fails here with
        // ClassCastException rather than further downstream.
        return (List) FunctionInvoker2.checkedInvoke(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
