/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction by forwarding both arguments in
 * order and casting the result to Profile, throwing on mismatch.
 */
package com.priteno.viewmodels.payment;

import com.priteno.server.model.profile.Profile;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class Function2ProfileAdapter implements BiFunction {
    public final Function2 function;

    public Function2ProfileAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        return (Profile) this.function.invoke(p0, p1);
    }
}
