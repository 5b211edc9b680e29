/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction that combines two inputs into a
 * Profile.
 */
package com.priteno.viewmodels;

import com.priteno.activities.FunctionInvoker2;
import com.priteno.server.model.profile.Profile;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class ProfileCombiner implements BiFunction {
    public final Function2 combiner;

    public ProfileCombiner(Function2 function2) {
        this.combiner = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both inputs go to FunctionInvoker2.invokeChecked in order; a result that is not a
        // Profile throws ClassCastException.
        return (Profile) FunctionInvoker2.invokeChecked(this.combiner, "$tmp0", obj, "p0", obj2, "p1", obj, obj2);
    }
}
