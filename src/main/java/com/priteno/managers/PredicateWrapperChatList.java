/*
 * Adapts a one-argument Kotlin function to RxJava's Predicate, so an Rx operator can test each
 * item with it.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateWrapperChatList implements Predicate {
    public final Function1 function;

    // Constructor
    public PredicateWrapperChatList(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        ChatListFilter2 instance = ChatListFilter2.INSTANCE;
        // The Boolean is unboxed for the return, so a null result throws NullPointerException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
