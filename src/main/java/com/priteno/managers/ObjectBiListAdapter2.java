/*
 * Lets a Kotlin two-argument function serve as an RxJava BiFunction, forwarding both inputs in
 * order, plus the stored function, to FunctionInvoker2.invokeChecked.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker2;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ObjectBiListAdapter2 implements BiFunction {
    public final Function2 function;

    public ObjectBiListAdapter2(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ProfileActivityManager instance = ProfileActivityManager.INSTANCE;
        // Results of any type other than List fail this cast with ClassCastException; a null
        // result passes it.
        return (List) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
