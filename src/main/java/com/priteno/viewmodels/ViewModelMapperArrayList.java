/*
 * Lets a Kotlin one-argument function held in $predicate serve as an RxJava mapping Function;
 * apply forwards the input and casts the result to ArrayList.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ViewModelMapperArrayList implements Function {
    public final Function1 $predicate;

    @Override
    public final Object apply(Object t) {
        return (ArrayList) this.$predicate.invoke(t);
    }

    public ViewModelMapperArrayList(Function1 $predicate) {
        this.$predicate = $predicate;
    }
}
