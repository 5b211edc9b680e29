package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class VisibilityPredicateAdapter implements Predicate {
    public final Function1 function;

    public VisibilityPredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        ProfileManager profileManager2 = ProfileManager.INSTANCE;

        // Reading ProfileManager.INSTANCE initializes that class; a null verdict from the
        // function throws NullPointerException when unboxed to boolean.
        return ((Boolean) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
