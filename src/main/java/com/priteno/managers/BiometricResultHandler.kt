/*
 * Wraps a biometric success callback: logs the result, runs the given callback, then pushes true
 * to BiometricAuthManager's result subject and clears its in-progress state.
 */
package com.priteno.managers

import androidx.biometric.BiometricPrompt
import com.priteno.utils.DebugLogger

internal class BiometricResultHandler(private val onResult: (BiometricPrompt.AuthenticationResult) -> Unit) : (BiometricPrompt.AuthenticationResult) -> Unit {
    override fun invoke(result: BiometricPrompt.AuthenticationResult) {
        DebugLogger.debug("AppBiometricsManager", result.toString())
        onResult.invoke(result)
        BiometricAuthManager.resultSubject.onNext(true)
        BiometricAuthManager.resetInProgress()
    }
}
