/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step turns each input
 * into the List the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunctionMapperStoryTwo implements Function {
    public final Function1 function;

    // Constructor
    public ListFunctionMapperStoryTwo(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        StoryManager instance = StoryManager.INSTANCE;
        // A non-null result of any other type throws ClassCastException at this cast.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
