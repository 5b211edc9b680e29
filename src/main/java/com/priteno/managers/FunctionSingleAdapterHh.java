/*
 * Makes a Kotlin Function1 usable as an RxJava Function returning a SingleSource, as flatMap-style
 * operators on Single require.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionSingleAdapterHh implements Function {
    public final Function1 function;

    public FunctionSingleAdapterHh(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        MediaUploadManager owner = MediaUploadManager.INSTANCE;
        // The cast accepts any SingleSource implementation, including Single itself; other types
        // throw ClassCastException.
        return (SingleSource) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
