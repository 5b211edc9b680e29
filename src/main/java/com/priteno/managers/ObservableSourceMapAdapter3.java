package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceMapAdapter3 implements Function {
    public final Function1 function;

    public ObservableSourceMapAdapter3(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        AdManager adManager = AdManager.INSTANCE;

        // AdManager.INSTANCE is read first so that class is initialized; a non-ObservableSource
        // result from the function throws ClassCastException here.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
