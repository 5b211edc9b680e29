/*
 * Adapts a Kotlin one-argument function to RxJava's Function, turning each input into a Profile.
 */
package com.priteno.managers;

import com.priteno.server.model.profile.Profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapterSv implements Function {
    public final Function1 function;

    public FunctionAdapterSv(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;
        // The wrapped function runs through FunctionInvoker.invokeChecked; any non-null result
        // that is not a Profile fails this cast.
        return (Profile) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
