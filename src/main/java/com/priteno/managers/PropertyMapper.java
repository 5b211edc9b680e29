/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose apply calls it and casts the
 * returned value to the Property model type.
 */
package com.priteno.managers;

import com.priteno.server.model.profile.Property;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PropertyMapper implements Function {
    public final Function1 function;

    public PropertyMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (Property) this.function.invoke(p0);
    }
}
