/*
 * Adapts a Kotlin Function1 into an RxJava Function that converts its input into a
 * LikeBookResultData through FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.likebook.LikeBookResultData;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionLikeBookAdapterIe implements Function {
    public final Function1 function;

    public FunctionLikeBookAdapterIe(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        LikeBookManager owner = LikeBookManager.INSTANCE;
        // The input is forwarded unchanged with its name string; a result of another class throws
        // ClassCastException at this cast.
        return (LikeBookResultData) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
