/*
 * Lets a Kotlin one-argument function serve as an RxJava mapping Function yielding the
 * DenverUserLikes nested type of DenverUserConfigResponse.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionDenverUserLikesAdapter implements Function {
    public final Function1 function;

    public FunctionDenverUserLikesAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ServerApiManager.Companion companion = ServerApiManager.Companion;
        // The input reaches FunctionInvoker twice with the stored function; any result not of the
        // DenverUserLikes type throws ClassCastException, and null passes.
        return (DenverUserConfigResponse.DenverUserLikes) FunctionInvoker.invoke(function, "$tmp0", obj, "p0", obj);
    }
}
