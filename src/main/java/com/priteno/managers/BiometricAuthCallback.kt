/*
 * Routes BiometricPrompt outcomes to two callbacks: errors and rejected attempts both log and call
 * onFailure, while success logs and passes the result to onSuccess.
 */
package com.priteno.managers

import androidx.biometric.BiometricPrompt
import com.priteno.utils.DebugLogger

class BiometricAuthCallback(
  private val onFailure: () -> Unit,
  private val onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
) : BiometricPrompt.AuthenticationCallback() {
  override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
    DebugLogger.debug("AppBiometricsManager", "errCode is " + errCode + " and errString is: " + errString)
    this.onFailure()
  }

  /**
   * A prompt can report several rejections before it ends, so onFailure may run more than once per
   * prompt.
   */
  override fun onAuthenticationFailed() {
    DebugLogger.debug("AppBiometricsManager", "User biometric rejected.")
    this.onFailure()
  }

  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    DebugLogger.debug("AppBiometricsManager", "Authentication was successful")
    this.onSuccess(result)
  }
}
