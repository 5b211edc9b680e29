/*
 * RxJava Function that produces a Profile from each item. ProfileManager.INSTANCE is touched for
 * class initialization, then FunctionInvoker.invoke runs the stored Kotlin function and the result
 * is cast.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.profile.Profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProfileMapper2 implements Function {
    public final Function1 function;

    public ProfileMapper2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // Any result that is not a Profile throws ClassCastException.
        return (Profile) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
