package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProfileActivityBooleanMapper implements Function {
    public final Function1 function;

    public ProfileActivityBooleanMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ProfileActivityManager profileActivityManager = ProfileActivityManager.INSTANCE;
        // Reading ProfileActivityManager.INSTANCE forces its class initialization first; the boxed
        // Boolean result is returned without unboxing.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
