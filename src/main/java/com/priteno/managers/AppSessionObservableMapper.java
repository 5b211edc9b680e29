/*
 * RxJava Function that maps each item to an ObservableSource, the form flatMap takes, using the
 * stored Kotlin function. It reads AppSessionManager.INSTANCE first, which forces that class to
 * initialize.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AppSessionObservableMapper implements Function {
    public final Function1 function;

    public AppSessionObservableMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        AppSessionManager appSessionManager = AppSessionManager.INSTANCE;
        // Any non-null result that is not an ObservableSource fails this cast with
        // ClassCastException.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
