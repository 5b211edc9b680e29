/*
 * Adapts a Kotlin one-argument function to RxJava's Function, producing a Profile from each input
 * value.
 */
package com.priteno.managers;

import com.priteno.server.model.profile.Profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterTv implements Function {
    public final Function1 function;

    public FunctionAdapterTv(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;
        // Runs the wrapped function through FunctionInvoker.invokeChecked; a non-null result that
        // is not a Profile throws ClassCastException.
        return (Profile) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
