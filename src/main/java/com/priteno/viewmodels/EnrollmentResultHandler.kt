package com.priteno.viewmodels

import android.content.Intent
import com.priteno.R
import com.priteno.managers.BiometricAuthManager
import com.priteno.managers.DialogManager
import com.priteno.utils.PrefsStore

/**
 * Back from the system's biometric enrollment: the launch protection turns on only if biometric
 * authentication is now available.
 */
class EnrollmentResultHandler(private val viewModel: MembershipSwitchViewModel) : (Intent?) -> Unit {
    override fun invoke(result: Intent?) {
        if (BiometricAuthManager.canAuthenticate(viewModel.app)) {
            PrefsStore.isLaunchProtectionOn = true
            viewModel.switchChecked.set(true)
            DialogManager.showToastByStringId(R.string.membership_activated, false)
        }
    }
}
