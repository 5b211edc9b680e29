/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that combines two inputs into a
 * Story.
 */
package com.priteno.managers;

import com.priteno.server.model.story.Story;

import io.reactivex.functions.BiFunction;

import com.priteno.activities.FunctionInvoker2;

import kotlin.jvm.functions.Function2;

public final class StoryBiFunction implements BiFunction {
    public final Function2 function;

    public StoryBiFunction(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both inputs go through FunctionInvoker2.invokeChecked, and a result that is neither null
        // nor a Story fails this cast with ClassCastException.
        return (Story) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
