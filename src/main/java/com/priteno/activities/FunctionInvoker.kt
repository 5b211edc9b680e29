package com.priteno.activities

import kotlin.jvm.internal.Intrinsics

object FunctionInvoker {
    // Null-checks the function and the named parameter, then calls the function with the last argument.
    @JvmStatic
    fun invokeChecked(function: Function1<Any?, Any?>?, functionName: String,
        param: Any?, paramName: String,
        arg: Any?): Any? {
        // The function and the named parameter must be non-null, or the call fails naming that
        // parameter.
        Intrinsics.checkNotNullParameter(function, functionName)
        Intrinsics.checkNotNullParameter(param, paramName)
        // Only the last argument reaches the function, and it is not null-checked.
        return function!!.invoke(arg)
    }

    @JvmStatic
    fun invoke(function: Function1<Any?, Any?>?, functionName: String, param: Any?, paramName: String, arg: Any?): Any? =
        invokeChecked(function, functionName, param, paramName, arg)

    @JvmStatic
    fun checkedInvoke(function: Function1<Any?, Any?>?, functionName: String, param: Any?, paramName: String, arg: Any?): Any? =
        invokeChecked(function, functionName, param, paramName, arg)
}
