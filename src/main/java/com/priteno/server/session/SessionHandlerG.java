/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value and the
 * stored function to SessionManager.acceptRefresh.
 */
package com.priteno.server.session;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SessionHandlerG implements Consumer {
    public final Function1 function;

    public SessionHandlerG(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        SessionManager.acceptRefresh(obj, this.function);
    }
}
