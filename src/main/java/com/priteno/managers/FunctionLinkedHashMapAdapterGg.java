/*
 * Wraps a Kotlin Function1 as an RxJava Function producing a LinkedHashMap, which keeps insertion
 * order, from one input.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class FunctionLinkedHashMapAdapterGg implements Function {
    public final Function1 function;

    public FunctionLinkedHashMapAdapterGg(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        LocationManager owner = LocationManager.INSTANCE;
        // The cast requires a LinkedHashMap or a subclass of it; a plain HashMap result throws
        // ClassCastException.
        return (LinkedHashMap) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
