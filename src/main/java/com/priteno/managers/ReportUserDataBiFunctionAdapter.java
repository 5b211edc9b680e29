/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction that combines two emitted values
 * into one ReportUserData, as zip or combineLatest combiners need.
 */
package com.priteno.managers;

import com.priteno.server.model.profile.ReportUserData;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class ReportUserDataBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public ReportUserDataBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Reading ProfileManager.INSTANCE initializes its declaring class first, if needed.
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // FunctionInvoker2.invokeChecked receives each input beside its label and then both again
        // in order; a result of another type throws ClassCastException.
        return (ReportUserData) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
