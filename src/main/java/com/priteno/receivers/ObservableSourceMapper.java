/*
 * Adapts a Kotlin one-argument function to an RxJava Function that yields an ObservableSource,
 * running the stored function through FunctionInvoker.invoke on each value.
 */
package com.priteno.receivers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceMapper implements Function {
    public final Function1 function;

    public ObservableSourceMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        int defaultCode = AdbCommandReceiver.DEFAULT_CODE;
        // The cast throws ClassCastException if the function returns anything other than an
        // ObservableSource, so the function must produce one for every input.
        return (ObservableSource) FunctionInvoker.invoke(function1, "$tmp0", obj, "p0", obj);
    }
}
