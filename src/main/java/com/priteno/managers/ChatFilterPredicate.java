/*
 * RxJava Predicate that defers to a Kotlin function. test reads ChatManager.INSTANCE, runs the
 * function on the item through FunctionInvoker.invoke and unboxes the Boolean.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ChatFilterPredicate implements Predicate {
    public final Function1 function;

    public ChatFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // A null from the function would throw NullPointerException here.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
