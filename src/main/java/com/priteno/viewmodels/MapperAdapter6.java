/*
 * Wraps a Kotlin Function1 for RxJava's Function interface; apply hands the argument to invoke and
 * casts the returned value to ArrayList.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MapperAdapter6
implements Function {
    public final Function1 function;

    public MapperAdapter6(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (ArrayList) this.function.invoke(p0);
    }
}
