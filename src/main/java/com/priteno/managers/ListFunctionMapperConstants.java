/*
 * Adapts a one-argument Kotlin function to RxJava's Function, so a mapping step yields the List
 * the function builds from each input.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunctionMapperConstants implements Function {
    public final Function1 function;

    // Constructor
    public ListFunctionMapperConstants(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        ConstantsHolder instance = ConstantsHolder.instance;
        // A non-null result that is not a List throws ClassCastException here.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
