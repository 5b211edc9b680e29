/*
 * Runs VerifiedAction through the gesture verification check of ProfileManager.
 */
package com.priteno.managers

internal object RunIfVerifiedAction : () -> Unit {
    
    override fun invoke() {
        ProfileManager.showGestureVerificationOrRun(VerifiedAction)
    }
}
