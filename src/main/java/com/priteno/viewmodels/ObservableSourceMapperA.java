/*
 * Wraps a Kotlin one-argument function as an RxJava Function yielding an ObservableSource, the
 * shape Observable.flatMap takes.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceMapperA implements Function {
    public final Function1 mapper;

    public ObservableSourceMapperA(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Touches the view model class so that it is initialized
        GptDescriptionViewModel.Companion companion = GptDescriptionViewModel.Companion;
        // The result comes from FunctionInvoker.invokeChecked; a result that is not an
        // ObservableSource throws ClassCastException, and null passes.
        return (ObservableSource) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
