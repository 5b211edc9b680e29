/*
 * Adapts a one-argument Kotlin function to an RxJava Function that maps each emitted item to a
 * MainUserData value.
 */
package com.priteno.managers;

import com.priteno.model.MainUserData;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class MainUserDataMapperAdapter implements Function {
    public final Function1 function;

    public MainUserDataMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AuthManager authManager = AuthManager.INSTANCE;
        // The wrapped function gets the item as p0; a result of another type throws
        // ClassCastException, which RxJava reports as an error.
        return (MainUserData) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
