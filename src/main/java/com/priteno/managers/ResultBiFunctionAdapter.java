package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class ResultBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public ResultBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        AdManager adManager = AdManager.INSTANCE;

        // The two inputs are combined through the wrapped function; the result must be an
        // AdManager.LoadedAd or the cast throws.
        return (AdManager.LoadedAd) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
