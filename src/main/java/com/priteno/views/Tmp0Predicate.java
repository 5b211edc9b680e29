/*
 * Adapts a Kotlin Function1 to an RxJava Predicate: test hands the element, labelled $tmp0 and p0,
 * to FunctionInvoker.invokeChecked and unboxes the result as Boolean.
 */
package com.priteno.views;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class Tmp0Predicate implements Predicate {
    public final Function1 function;

    public Tmp0Predicate(Function1 function0) {
        this.function = function0;
    }

    @Override
    public final boolean test(Object object) {
        int noValue = BoosterBadgeView.NO_VALUE;
        return (Boolean) FunctionInvoker.invokeChecked(function, "$tmp0", object, "p0", object);
    }
}
