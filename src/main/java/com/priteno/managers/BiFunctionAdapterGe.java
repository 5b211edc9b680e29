/*
 * Wraps a Kotlin Function2 as an RxJava BiFunction whose apply combines two values into a
 * ButtonType2 via FunctionInvoker2.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;
import com.priteno.views.ButtonType2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapterGe implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapterGe(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // reads the owner instance so its class is initialized
        LikeBookManager owner = LikeBookManager.INSTANCE;
        // The cast throws ClassCastException when the invoked function returns anything other than
        // a ButtonType2; null passes through.
        return (ButtonType2) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
