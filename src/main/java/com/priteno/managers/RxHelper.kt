package com.priteno.managers

import io.reactivex.Single
import kotlin.jvm.internal.Intrinsics

object RxHelper {
    // Checks the function and the first single against the given parameter names, then applies the function to the second single.
    @JvmStatic
    fun applyWithSingles(
        func: ((Single<*>?) -> Any?)?,
        funcName: String,
        single: Single<*>?,
        singleName: String,
        argument: Single<*>?
    ): Any? {
        // Throws when func or single is null, naming the given parameter; argument may be null.
        Intrinsics.checkNotNullParameter(func, funcName)
        Intrinsics.checkNotNullParameter(single, singleName)
        return func!!(argument)
    }
}
