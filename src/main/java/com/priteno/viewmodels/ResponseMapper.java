package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ResponseMapper implements Function {
    public final Function1 mapper;

    public ResponseMapper(Function1 function1) {
        this.mapper = function1;
    }

    /**
     * Mapper result is cast to OwnProfileViewModel.EventModel; null passes, other types throw
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return (OwnProfileViewModel.EventModel) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
