/*
 * Turns a Kotlin Function1 into an RxJava Function that maps one input to an ArrayList through
 * FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FunctionArrayListAdapterF9 implements Function {
    public final Function1 function;

    public FunctionArrayListAdapterF9(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        ChatItemsIdsMapper owner = ChatItemsIdsMapper.INSTANCE;
        // The input appears twice, once after its name string and once as the final argument;
        // non-ArrayList results throw ClassCastException.
        return (ArrayList) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
