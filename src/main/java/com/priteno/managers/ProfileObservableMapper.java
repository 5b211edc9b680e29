package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProfileObservableMapper implements Function {
    public final Function1 function;

    public ProfileObservableMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // Reading ProfileManager.INSTANCE forces that class to initialize before mapping; the
        // result must be an ObservableSource or null.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
