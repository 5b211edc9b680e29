/*
 * Adapts a Kotlin Function1 to an RxJava mapping Function: apply forwards the input and casts the
 * returned value to String.
 */
package com.priteno.viewmodels.logic;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LogicMapperString implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return (String) this.function.invoke(obj);
    }

    public LogicMapperString(Function1 function1) {
        this.function = function1;
    }
}
