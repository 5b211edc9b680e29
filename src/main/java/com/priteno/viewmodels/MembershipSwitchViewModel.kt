/*
 * Backs a switch that turns launch protection on or off and keeps the choice in
 * PrefsStore.isLaunchProtectionOn, which also gives switchChecked its starting value. Turning the
 * switch on first checks the MEMBERSHIP_STATUS payment permission. The flag is saved only when
 * that permission is held and biometrics can authenticate. In every other case the switch is set
 * back to off, and biometric enrollment, an error dialog or the payment flow follows.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.managers.BiometricAuthManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.utils.PrefsStore

class MembershipSwitchViewModel(application: Application) : BaseViewModel(application) {

    override val text2 = ObservableField<String>(app.getString(R.string.membership_status))
    val switchChecked = ObservableBoolean(PrefsStore.isLaunchProtectionOn)

    @SuppressLint("CheckResult")
    fun onSwitchChanged(compoundButton: CompoundButton, checkedState: Boolean) {
        // Ignores changes made while the button is not pressed, such as setting isChecked from
        // code.
        if (compoundButton.isPressed) {
            if (checkedState) {
                PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L).subscribe({
                    if (it) {
                        if (BiometricAuthManager.isEnrollmentRequired(app)) {
                            // The switch stays off while enrollment runs, and this branch does not
                            // save the flag.
                            compoundButton.isChecked = false
                            BiometricAuthManager.launchEnrollment(EnrollmentResultHandler(this))
                        } else {
                            if (BiometricAuthManager.canAuthenticate(app)) {
                                PrefsStore.isLaunchProtectionOn = true
                                DialogManager.showToastByStringId(R.string.membership_activated, false)
                            } else {
                                compoundButton.isChecked = false
                                DialogManager.showResourceDialog(R.string.error_exeption2)
                            }
                        }
                    } else {
                        compoundButton.isChecked = false
                        PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.HOME_SECURITY)
                    }
                })
            } else {
                // Turning the switch off needs no permission or biometric check.
                PrefsStore.isLaunchProtectionOn = false
            }
        }
    }

}
