/*
 * Wraps a Kotlin one-argument function as an RxJava Function whose result is a List, obtained
 * through FunctionInvoker.invokeChecked.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapperB implements Function {
    public final Function1 mapper;

    public ListMapperB(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Touches the view model class so that it is initialized
        GptDescriptionViewModel.Companion companion = GptDescriptionViewModel.Companion;
        // A result that is not a List throws ClassCastException, while null passes the cast.
        return (List) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
