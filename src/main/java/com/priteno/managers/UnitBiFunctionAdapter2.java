/*
 * Combines two inputs through a two-argument Kotlin function as an RxJava BiFunction yielding
 * kotlin Unit, initializing StoryManager before each call.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitBiFunctionAdapter2 implements BiFunction {
    public final Function2 function;

    public UnitBiFunctionAdapter2(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        StoryManager storyManager = StoryManager.INSTANCE;

        // Both inputs go to FunctionInvoker2.invokeChecked in arrival order; a non-Unit result
        // throws ClassCastException.
        return (Unit) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
