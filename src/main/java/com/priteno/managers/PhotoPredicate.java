/*
 * Adapts a Kotlin one-argument function into a generic RxJava Predicate, so filter calls are
 * type-checked on T.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PhotoPredicate<T> implements Predicate<T> {
    /**
     * Held as a raw Function1, so the T bound is enforced only through the constructor.
     */
    public final Function1 predicate;

    public PhotoPredicate(Function1<? super T, Boolean> function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(T obj) {
        // A null result makes booleanValue throw NullPointerException.
        return ((Boolean) FunctionInvoker.invokeChecked(this.predicate, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
