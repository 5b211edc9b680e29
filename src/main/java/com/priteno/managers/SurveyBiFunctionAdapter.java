/*
 * Adapts a two-argument Kotlin function to an RxJava BiFunction that combines two emitted values
 * into a Boolean.
 */
package com.priteno.managers;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import com.priteno.activities.FunctionInvoker2;

public final class SurveyBiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public SurveyBiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        SurveyManager surveyManager = SurveyManager.INSTANCE;
        // Each input goes to FunctionInvoker2.invokeChecked with its label and again as the final
        // pair; a non-Boolean result fails the cast.
        return (Boolean) FunctionInvoker2.invokeChecked(this.function, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
