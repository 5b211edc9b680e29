/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function whose result is an
 * ArrayList.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FunctionArrayListAdapter implements Function {
    public final Function1 function;

    public FunctionArrayListAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileManager instance = ProfileManager.INSTANCE;
        // The input goes to FunctionInvoker twice alongside the stored function; a result that is
        // not an ArrayList throws ClassCastException, while null passes the cast.
        return (ArrayList) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
