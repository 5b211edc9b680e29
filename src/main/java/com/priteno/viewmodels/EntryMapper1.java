package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EntryMapper1 implements Function {
    public final Function1 function;

    public EntryMapper1(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // The result is cast to OwnProfileViewModel.EventModel, and any other type throws
        // ClassCastException inside the RxJava chain.
        return (OwnProfileViewModel.EventModel) FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0);
    }
}
