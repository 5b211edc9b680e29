/*
 * Exposes a Kotlin one-argument function as an RxJava Function; apply forwards the single input
 * unchanged and returns the function's result cast to Profile.
 */
package com.priteno.managers;

import com.priteno.server.model.profile.Profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProfileSelector implements Function {
    public final Function1 function;

    public ProfileSelector(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (Profile) this.function.invoke(p0);
    }
}
