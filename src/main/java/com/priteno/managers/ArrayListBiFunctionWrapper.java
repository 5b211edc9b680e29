/*
 * Wraps a two-argument Kotlin function as an RxJava BiFunction that combines two emitted values
 * into one ArrayList, as zip or combineLatest combiners need.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class ArrayListBiFunctionWrapper implements BiFunction {
    public final Function2 function;

    public ArrayListBiFunctionWrapper(Function2 function2) {
        this.function = function2;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        UsersCombinedWithChatSettings usersCombinedWithChatSettings = UsersCombinedWithChatSettings.INSTANCE;
        // The two inputs keep their order, obj as p0 and obj2 as p1; the result is cast to
        // ArrayList, so a List of another class fails here.
        return (ArrayList) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
