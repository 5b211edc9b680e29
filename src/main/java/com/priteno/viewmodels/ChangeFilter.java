package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ChangeFilter implements Predicate {
    public final Function1 mapper;

    public ChangeFilter(Function1 function1) {
        this.mapper = function1;
    }

    /**
     * test is true only when the mapper returns Boolean.TRUE; null or non-Boolean results throw.
     */
    @Override
    public final boolean test(Object obj) {
        // Touches the view model class so that it is initialized
        int i = SearchFilterViewModel2.INIT_MARKER;
        return ((Boolean) FunctionInvoker.invokeChecked(this.mapper, "$tmp0", obj, "p0", obj)).booleanValue();
    }
}
