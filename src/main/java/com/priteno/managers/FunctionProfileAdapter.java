/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function that yields a Profile.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.profile.Profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionProfileAdapter implements Function {
    public final Function1 function;

    public FunctionProfileAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // The input is handed to FunctionInvoker twice together with the stored function; a result
        // that is not a Profile throws ClassCastException, while null passes the cast.
        return (Profile) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
