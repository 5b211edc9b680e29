/*
 * Wraps a Kotlin one-argument function as an RxJava Function that selects an ObservableSource for
 * each input, fitting Observable.flatMap or switchMap.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceSelector implements Function {
    public final Function1 mapper;

    public ObservableSourceSelector(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Touches the view model class so that it is initialized
        ChatsViewModel.Companion companion = ChatsViewModel.Companion;
        // A result that is not an ObservableSource throws ClassCastException; null passes the
        // cast.
        return (ObservableSource) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj);
    }
}
