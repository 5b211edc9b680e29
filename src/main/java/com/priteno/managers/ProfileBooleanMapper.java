/*
 * Function that maps an item to a boxed Boolean via the stored Kotlin function and
 * FunctionInvoker.invoke. It reads ProfileManager.INSTANCE first to force that class's
 * initialization.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProfileBooleanMapper implements Function {
    public final Function1 function;

    public ProfileBooleanMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // Non-Boolean results throw ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
