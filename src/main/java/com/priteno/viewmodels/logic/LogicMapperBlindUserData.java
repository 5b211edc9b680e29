/*
 * Lets a Kotlin one-argument function act as an RxJava mapping Function: apply forwards the input
 * and casts the result to BlindUserData, throwing ClassCastException on another type.
 */
package com.priteno.viewmodels.logic;

import com.priteno.model.BlindUserData;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LogicMapperBlindUserData implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return (BlindUserData) this.function.invoke(obj);
    }

    public LogicMapperBlindUserData(Function1 function1) {
        this.function = function1;
    }
}
