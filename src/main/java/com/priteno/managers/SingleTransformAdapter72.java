package com.priteno.managers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

public final class SingleTransformAdapter72 implements SingleTransformer {
    public final Function1 function;

    public SingleTransformAdapter72(Function1 function) {
        this.function = function;
    }

    @Override
    public final SingleSource apply(Single single) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;

        // Reading ServerApiManager.Companion initializes ServerApiManager before the transform runs; the
        // function must return a SingleSource or the cast fails.
        return (SingleSource) RxHelper.applyWithSingles(this.function, "$tmp0", single, "p0", single);
    }
}
