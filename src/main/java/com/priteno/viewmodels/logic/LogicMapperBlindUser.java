/*
 * Adapts the Kotlin Function1 held in $predicate to an RxJava Function: apply reads
 * BlindUserChatFetcher.INSTANCE, then invokes the function on the input and casts the result to
 * BlindUserData.
 */
package com.priteno.viewmodels.logic;

import com.priteno.model.BlindUserData;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LogicMapperBlindUser implements Function {
    public final Function1 $predicate;

    @Override
    public final Object apply(Object t) {
        BlindUserChatFetcher blindUserChatFetcher = BlindUserChatFetcher.INSTANCE;
        return (BlindUserData) this.$predicate.invoke(t);
    }

    public LogicMapperBlindUser(Function1 $predicate) {
        this.$predicate = $predicate;
    }
}
