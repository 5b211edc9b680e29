/*
 * Adapts a one-argument Kotlin function to an RxJava Function that maps each emitted item to a
 * List.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class StoryListMapperAdapter implements Function {
    public final Function1 function;

    public StoryListMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        StoryManager storyManager = StoryManager.INSTANCE;
        // The item reaches the wrapped function as p0; a non-List result throws
        // ClassCastException, which RxJava reports through onError.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
