/*
 * Adapts a one-argument Kotlin function to an RxJava Function that turns each emitted item into a
 * ProfileDictionariesMapper.
 */
package com.priteno.managers;

import com.priteno.model.ProfileDictionariesMapper;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class DictionariesMapperAdapter implements Function {
    public final Function1 function;

    public DictionariesMapperAdapter(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;
        // The item is handed to FunctionInvoker.invoke as p0; a result of another type throws
        // ClassCastException, which RxJava reports as an error.
        return (ProfileDictionariesMapper) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
