/*
 * Ignores what the throwable holds and reports the failure by emitting false.
 */
package com.priteno.managers

import io.reactivex.ObservableEmitter

internal class EmitFalseOnError(
    private val emitter: ObservableEmitter<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) = emitter.onNext(false)
}
