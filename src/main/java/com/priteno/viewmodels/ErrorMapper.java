package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ErrorMapper implements Function {
    public final Function1 mapper;

    public ErrorMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Maps to OwnProfileViewModel.EventModel by cast; null passes, other result types throw
        // ClassCastException.
        return (OwnProfileViewModel.EventModel) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
