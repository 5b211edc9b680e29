/*
 * Adapts a one-argument Kotlin function to RxJava's Function, returning an ObservableSource, so it
 * fits operators such as flatMap that expect one.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableFunctionMapper implements Function {
    public final Function1 function;

    // Constructor
    public ObservableFunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        StoryManager instance = StoryManager.INSTANCE;
        // A non-null result that is not an ObservableSource throws ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
