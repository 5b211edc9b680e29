/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value and the
 * stored function to EventTransformersKt.invokeOnNext.
 */
package com.priteno.server.model;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventDispatchD implements Consumer {
    public final Function1 function;

    public EventDispatchD(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        EventTransformersKt.invokeOnNext(obj, this.function);
    }
}
