/*
 * An error callback that passes every Throwable it is invoked with to the given view model's
 * logError.
 */
package com.priteno.viewmodels

import kotlin.jvm.internal.Lambda

internal class LikeBookErrorHandler(vm: LikeBookVM) : Lambda<Unit>(1), (Throwable) -> Unit {
    private val viewModel = vm

    override fun invoke(e: Throwable) {
        viewModel.logError(e)
    }
}
