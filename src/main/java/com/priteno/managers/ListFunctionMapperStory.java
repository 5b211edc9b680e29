/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step yields the List
 * the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunctionMapperStory implements Function {
    public final Function1 function;

    // Constructor
    public ListFunctionMapperStory(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        StoryManager instance = StoryManager.INSTANCE;
        // The cast checks only for a List; element types are not checked.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
