/*
 * Calls a two-argument function after checking that the function and the two named parameters are
 * not null, and throws with the given name if one is. The checked parameters are only checked and
 * are never passed on. The call receives zz and xx. Both invoke and checkedInvoke pass every
 * argument unchanged to invokeChecked.
 */
package com.priteno.activities

import kotlin.jvm.internal.Intrinsics

object FunctionInvoker2 {
    // Null-checks the function and both named parameters, then calls the function with the last two arguments.
    @JvmStatic
    fun invokeChecked( function:Function2<Any?,Any?,Any?>?, functionName: String,
        param1:Any?,  param1Name:String,
        param2:Any?,  param2Name:String,
         zz:Any? , xx:Any? ):Any?{
        Intrinsics.checkNotNullParameter(function, functionName)
        Intrinsics.checkNotNullParameter(param1, param1Name)
        Intrinsics.checkNotNullParameter(param2, param2Name)
        // The !! cannot throw here, because the first check already rejects a null function.
        return function!!.invoke(zz, xx)
    }

    @JvmStatic
    fun invoke(function: Function2<Any?, Any?, Any?>?, functionName: String, param1: Any?, param1Name: String,
        param2: Any?, param2Name: String, zz: Any?, xx: Any?): Any? =
        invokeChecked(function, functionName, param1, param1Name, param2, param2Name, zz, xx)

    @JvmStatic
    fun checkedInvoke(function: Function2<Any?, Any?, Any?>?, functionName: String, param1: Any?, param1Name: String,
        param2: Any?, param2Name: String, zz: Any?, xx: Any?): Any? =
        invokeChecked(function, functionName, param1, param1Name, param2, param2Name, zz, xx)
}
