/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value and the
 * stored function to SessionManager.acceptBackToOnline.
 */
package com.priteno.server.session;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SessionHandlerI implements Consumer {
    public final Function1 function;

    public SessionHandlerI(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        SessionManager.acceptBackToOnline(obj, this.function);
    }
}
