/*
 * Adapts a Kotlin one-argument function to RxJava's Function by routing each item through
 * FunctionInvoker.invoke and casting the result to BlindUserData.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;
import com.priteno.model.BlindUserData;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BlindUserMapper implements Function {
    public final Function1 mapper;

    public BlindUserMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // A result of another type throws ClassCastException here, while null passes the cast.
        return (BlindUserData) FunctionInvoker.invoke(this.mapper, "$tmp0", t, "p0", t);
    }
}
