/*
 * Lets a Kotlin one-argument function act as an RxJava Function: apply hands each incoming value,
 * with the stored function, to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.server.model.story.AiStory;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObjectAiStoryMapAdapter1 implements Function {
    public final Function1 function;

    public ObjectAiStoryMapAdapter1(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A result that is not an AiStory fails this cast with ClassCastException, while a null
        // result passes it unchanged.
        return (AiStory) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
