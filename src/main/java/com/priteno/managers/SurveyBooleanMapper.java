/*
 * RxJava Function that maps each item to a boxed Boolean with the stored Kotlin function through
 * FunctionInvoker.invoke. It reads SurveyManager.INSTANCE first to force class initialization.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SurveyBooleanMapper implements Function {
    public final Function1 function;

    public SurveyBooleanMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        SurveyManager surveyManager = SurveyManager.INSTANCE;
        // The Boolean is not unboxed, so null passes and non-Boolean results throw
        // ClassCastException.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
