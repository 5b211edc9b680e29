/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so each item in a mapping step
 * becomes the List the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunctionMapperStoryThree implements Function {
    public final Function1 function;

    // Constructor
    public ListFunctionMapperStoryThree(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        StoryManager instance = StoryManager.INSTANCE;
        // A non-null result that is not a List throws ClassCastException here.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
