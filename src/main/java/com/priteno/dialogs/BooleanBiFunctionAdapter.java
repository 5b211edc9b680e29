/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction, such as a zip combiner, and hands
 * back the function's result cast to Boolean.
 */
package com.priteno.dialogs;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class BooleanBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public BooleanBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        int initMarker = SocialConnectDialog.initMarker;
        // Each input is passed to FunctionInvoker2.invokeChecked next to its label and again as
        // the final pair; a non-Boolean result throws ClassCastException here.
        return (Boolean) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
