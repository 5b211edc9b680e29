/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply hands each incoming value and
 * the stored function to SearchParamsKt.applyPetsListString and returns its result.
 */
package com.priteno.model;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SearchParamsMapperA implements Function {
    public final Function1 function;

    public SearchParamsMapperA(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return SearchParamsKt.applyPetsListString(obj, this.function);
    }
}
