/*
 * Emits false as the biometric result, resets the in-progress state, and only then runs the
 * supplied finalize callback.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class BooleanResetAction(private val finalize: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        BiometricAuthManager.resultSubject.onNext(false)
        BiometricAuthManager.resetInProgress()
        finalize.invoke()
    }
}
