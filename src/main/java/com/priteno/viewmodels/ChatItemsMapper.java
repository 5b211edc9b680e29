/*
 * Wraps a Kotlin one-argument function as an RxJava Function, casting its result to List; a null
 * result passes the cast unchanged.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatItemsMapper implements Function {
    public final Function1 function;

    public ChatItemsMapper(Function1 function) { this.function = function; }

    @Override public final Object apply(Object p0) { return (List) this.function.invoke(p0); }
}
