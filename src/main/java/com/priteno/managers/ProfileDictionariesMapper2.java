/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step turns each input
 * into the ProfileDictionaries value the function returns.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.profile.ProfileDictionaries;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProfileDictionariesMapper2 implements Function {
    public final Function1 function;

    // Constructor
    public ProfileDictionariesMapper2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // A non-null result that is not a ProfileDictionaries throws ClassCastException here.
        return (ProfileDictionaries) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
