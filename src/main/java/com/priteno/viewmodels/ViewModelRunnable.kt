package com.priteno.viewmodels

/**
 * Wraps refreshVerification as a Runnable and holds a strong reference to the owner.
 */
class ViewModelRunnable(val owner: VerifyProfileViewModel2) : Runnable {

    override fun run() {
        owner.refreshVerification()
    }

}
