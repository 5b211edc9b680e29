/*
 * Lets a Kotlin Function1 serve as an RxJava Function: apply forwards its argument and returns the
 * function's result as is.
 */
package com.priteno.activities;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AuthActivityMapper implements Function {

    public final Function1 function;

    public AuthActivityMapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object p0) {
        return function.invoke(p0);
    }
}
