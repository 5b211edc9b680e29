/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate: test hands each value and the
 * stored function to SessionManager.testPredicate and returns its answer.
 */
package com.priteno.server.session;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class SessionFilterB implements Predicate {
    public final Function1 function;

    public SessionFilterB(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        return SessionManager.testPredicate(obj, this.function);
    }
}
