/*
 * Lets RxJava call a Kotlin Function1 as a Function: the single argument goes to invoke unchanged
 * and the result is cast to List.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MapperAdapter2
implements Function {
    public final Function1 function;

    public MapperAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (List) this.function.invoke(p0);
    }
}
