package com.priteno.viewmodels

import androidx.biometric.BiometricPrompt

import com.priteno.managers.NavigationManager

internal object BiometricSuccessHandler: (BiometricPrompt.AuthenticationResult) -> Unit
{
    // The result is ignored; every successful authentication opens the same screen.
    override fun invoke(event: BiometricPrompt.AuthenticationResult)
    {
        NavigationManager.showSecretChats()
    }
}
