/*
 * Callback for a successful biometric prompt that ignores the result's details and opens the
 * secret chats through AppManager.
 */
package com.priteno.viewmodels

import androidx.biometric.BiometricPrompt

import com.priteno.managers.AppManager

internal object BiometricSuccessHandler: (BiometricPrompt.AuthenticationResult) -> Unit
{
    override fun invoke(event: BiometricPrompt.AuthenticationResult)
    {
        AppManager.showSecretChats()
    }
}
