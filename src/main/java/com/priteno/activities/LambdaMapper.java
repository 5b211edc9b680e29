/*
 * Turns a Kotlin Function1 into an RxJava Function; apply invokes it once per value and passes the
 * result straight through.
 */
package com.priteno.activities;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LambdaMapper implements Function {

    public final Function1 function;

    public LambdaMapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object p0) {
        return function.invoke(p0);
    }
}
