/*
 * Makes a Kotlin Function1 usable where RxJava expects a Function, returning the List it builds
 * from one value.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionListAdapterGh implements Function {
    public final Function1 function;

    public FunctionListAdapterGh(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        MediaUploadManager owner = MediaUploadManager.INSTANCE;
        // Any List implementation passes this cast; a non-List result throws ClassCastException.
        return (List) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
