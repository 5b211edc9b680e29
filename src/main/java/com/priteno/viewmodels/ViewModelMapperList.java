/*
 * Adapts the Kotlin Function1 held in $predicate to an RxJava Function: apply reads
 * PaidChatMapper.INSTANCE, then returns the invocation result cast to List.
 */
package com.priteno.viewmodels;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewModelMapperList implements Function {
    public final Function1 $predicate;

    @Override
    public final Object apply(Object t) {
        PaidChatMapper paidChatMapper = PaidChatMapper.INSTANCE;
        return (List) this.$predicate.invoke(t);
    }

    public ViewModelMapperList(Function1 $predicate) {
        this.$predicate = $predicate;
    }
}
