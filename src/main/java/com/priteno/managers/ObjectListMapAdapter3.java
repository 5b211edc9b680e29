/*
 * Wraps a Kotlin one-argument function as an RxJava Function, forwarding each input together with
 * the stored function to FunctionInvoker.invoke.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObjectListMapAdapter3 implements Function {
    public final Function1 function;

    public ObjectListMapAdapter3(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        FacebookLoginManager facebookLoginManager = FacebookLoginManager.INSTANCE;
        // The cast lets a List or null through and throws ClassCastException for any other result
        // type.
        return (List) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
