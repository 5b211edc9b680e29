/*
 * Adapts a Kotlin Function1 into an RxJava Function that maps one input to a
 * DenverUserConfigResponse.DenverUserLikes through FunctionInvoker.
 */
package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.responses.DenverUserConfigResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionUserLikesAdapterGf implements Function {
    public final Function1 function;

    public FunctionUserLikesAdapterGf(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // reads the owner instance so its class is initialized
        LogoutActionHandler owner = LogoutActionHandler.INSTANCE;
        // Any result that is not a DenverUserLikes throws ClassCastException; null passes the cast
        // unchanged.
        return (DenverUserConfigResponse.DenverUserLikes) FunctionInvoker.invokeChecked(this.function, "$tmp0", obj, "p0", obj);
    }
}
