/*
 * Generic adapter from a Kotlin function to RxJava's Function, mapping each T to a SingleSource of
 * R, as flatMap-style operators on Single expect.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SingleFunctionMapperMedia<T, R> implements Function<T, SingleSource<R>> {
    /**
     * Stored raw, so the typed constructor argument loses its generic types here.
     */
    public final Function1 function;

    // Constructor
    public SingleFunctionMapperMedia(Function1<? super T, ? extends SingleSource<R>> function) {
        this.function = function;
    }

    @Override
    public final SingleSource<R> apply(T o) {
        MediaUploadManager instance = MediaUploadManager.INSTANCE;
        // Only the SingleSource type is checked at run time; R is erased, so a wrong element type
        // surfaces only where values are used.
        return (SingleSource<R>) FunctionInvoker.invoke(this.function, "$tmp0", o, "p0", o);
    }
}
