/*
 * Wraps a Kotlin Function2 as an RxJava BiFunction whose apply forwards both values unchanged and
 * returns the function's result cast to Boolean, boxed, so a null result passes through.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class ViewModelCombinerBoolean implements BiFunction {
    public final Function2 function;

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = GptDescriptionViewModel.DEFAULT_CODE;
        return (Boolean) this.function.invoke(obj, obj2);
    }

    public ViewModelCombinerBoolean(Function2 function2) {
        this.function = function2;
    }
}
