/*
 * Adapts a one-argument Kotlin function to an RxJava Function that maps each emitted item to a
 * SurveyListResponse.Survey.
 */
package com.priteno.managers;

import com.priteno.server.model.SurveyListResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class SurveyMapperAdapter implements Function {
    public final Function1 function;

    public SurveyMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        SurveyManager surveyManager = SurveyManager.INSTANCE;
        // The item is passed as p0; any result that is not a Survey throws ClassCastException,
        // ending the stream with an error.
        return (SurveyListResponse.Survey) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
