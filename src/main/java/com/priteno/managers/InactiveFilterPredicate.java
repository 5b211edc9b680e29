package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import com.priteno.activities.FunctionInvoker;

public final class InactiveFilterPredicate<T> implements Predicate<T> {
    public final Function1 function;

    public InactiveFilterPredicate(Function1<? super T, Boolean> function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(T obj) {
        MediaUploadManager instance = MediaUploadManager.INSTANCE;
        // The element is handed to the lambda unchanged; an exception or null result reaches
        // subscribers as onError, not a drop.
        return ((Boolean) FunctionInvoker.checkedInvoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
