package com.priteno.viewmodels.payment;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Function1ListAdapter2 implements Function {
    public final Function1 function;

    public Function1ListAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // Any List implementation passes; other result types throw ClassCastException, and null
        // passes.
        return (List) this.function.invoke(p0);
    }
}
