@file:JvmName("InvokeHelper")

package com.priteno.managers

import kotlin.jvm.internal.Intrinsics

/**
 * Checks the function and three named parameters for null, then calls the function with the last three arguments.
 */
fun invokeFunction(function: Function3<Any?, Any?, Any?, Any?>?, paramName: String?, param1: Any?, param1Name: String?, param2: Any?, param2Name: String?, param3: Any?, param3Name: String?, arg1: Any?, arg2: Any?, arg3: Any?): Any? {
    // Each check throws, naming the parameter, when its value is null.
    Intrinsics.checkNotNullParameter(function, paramName)
    Intrinsics.checkNotNullParameter(param1, param1Name)
    Intrinsics.checkNotNullParameter(param2, param2Name)
    Intrinsics.checkNotNullParameter(param3, param3Name)
    // A null function was already rejected, so !! never throws; arg1 to arg3 may be null.
    return function!!.invoke(arg1, arg2, arg3)
}
