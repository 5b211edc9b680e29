/*
 * Adapts a one-argument Kotlin function to an RxJava Function that returns an ObservableSource,
 * letting flatMap-style operators chain a further stream per item.
 */
package com.priteno.managers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class InstagramObservableMapperAdapter implements Function {
    public final Function1 function;

    public InstagramObservableMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AuthManagerInstagram authManagerInstagram = AuthManagerInstagram.INSTANCE;
        // Each emitted item becomes a new source; a result that is not an ObservableSource throws
        // ClassCastException, which RxJava reports as an error.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
