/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, combining three inputs into a
 * Pair.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

import kotlin.Pair;

public final class Function3AdapterS6 implements Function3 {
    /**
     * Fully qualified because RxJava's Function3, implemented above, has the same simple name.
     */
    public final kotlin.jvm.functions.Function3 function;

    public Function3AdapterS6(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        ChatManager chatManager = ChatManager.INSTANCE;
        // A non-null result that is not a Pair throws ClassCastException.
        return (Pair) InvokeHelper.invokeFunction(function, "$tmp0", p0, "p0", p1, "p1", p2, "p2", p0, p1, p2);
    }
}
