/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate, deciding per item whether it passes
 * a filter.
 */
package com.priteno.managers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapterVj implements Predicate {
    public final Function1 function;

    public PredicateAdapterVj(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object p0) {
        OwnProfilePopupManager ownProfilePopupManager = OwnProfilePopupManager.INSTANCE;
        // Unboxes the Boolean returned by FunctionInvoker.invokeChecked; a null result throws
        // NullPointerException, and other types throw ClassCastException.
        return ((Boolean) com.priteno.activities.FunctionInvoker.invokeChecked(this.function, "$tmp0", p0, "p0", p0)).booleanValue();
    }
}
