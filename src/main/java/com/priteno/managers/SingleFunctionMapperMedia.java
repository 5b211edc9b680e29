package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleFunctionMapperMedia implements Function {
    public final Function1 function;

    // Constructor
    public SingleFunctionMapperMedia(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        MediaUploadManager instance = MediaUploadManager.INSTANCE;
        // The function must produce a SingleSource per item; other types fail here with
        // ClassCastException.
        return (SingleSource) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
