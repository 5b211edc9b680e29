package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapter11 implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapter11(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;

        // Reading ServerApiManager.Companion initializes ServerApiManager first; the function must turn the
        // upstream Single into a SingleSource, or the cast throws.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
