/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose output for each item is the
 * ArrayList the function builds.
 */
package com.priteno.managers;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class MapToArrayListFunctionB implements Function {
    public final Function1 function;

    public MapToArrayListFunctionB(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ChatProfileIdsMapper instance = ChatProfileIdsMapper.INSTANCE;
        // Because the cast names ArrayList rather than List, the function must return that
        // concrete class or the call throws ClassCastException.
        return (ArrayList) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
