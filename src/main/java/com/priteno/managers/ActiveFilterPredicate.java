/*
 * Lets a Kotlin one-argument function that returns Boolean act as a typed RxJava Predicate over
 * items of type T.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import com.priteno.activities.FunctionInvoker;

import kotlin.jvm.functions.Function1;

public final class ActiveFilterPredicate<T> implements Predicate<T> {
    public final Function1 function;

    public ActiveFilterPredicate(Function1<? super T, Boolean> function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(T obj) {
        MediaUploadManager instance = MediaUploadManager.INSTANCE;
        // The item goes to FunctionInvoker together with its parameter labels, and the Boolean
        // that comes back is unboxed, so a null result throws NullPointerException.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
