/*
 * Adapts a Kotlin Function1 to RxJava's Function interface, producing an ArrayList from one value
 * via FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FunctionArrayListAdapterFh implements Function {
    public final Function1 function;

    public FunctionArrayListAdapterFh(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        MediaUploadManager owner = MediaUploadManager.INSTANCE;
        // Casting to ArrayList rather than List means a function returning another List
        // implementation fails here with ClassCastException.
        return (ArrayList) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
