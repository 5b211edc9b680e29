/*
 * Wraps a Kotlin one-argument function as an RxJava Function that maps each input to a
 * SingleSource through FunctionInvoker.invokeChecked; a result of any other type throws
 * ClassCastException.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleSourceMapper implements Function {
    public final Function1 mapper;

    public SingleSourceMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Touches the view model class so that it is initialized
        return (SingleSource) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
