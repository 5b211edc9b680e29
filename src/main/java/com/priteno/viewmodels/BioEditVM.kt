/*
 * Backs a bio editing screen whose text is seeded from PrefsStore.customPushText and whose counter
 * colour tracks how close it is to 50 characters. Saving first asks for a membership permission:
 * when it is granted, text of 5 or more characters is stored back to PrefsStore, and shorter text
 * raises showLengthError. When it is refused, the payment flow starts instead. clearBio wipes both
 * the field and the stored value.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.observeField
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.utils.PrefsStore
import io.reactivex.Observable

class BioEditVM(application: Application) : BaseViewModel2(application) {
    val hasInput: ObservableBoolean = ObservableBoolean()
    val bioText: ObservableField<String> = ObservableField("")
    val counterColor: ObservableField<Int> = ObservableField(android.R.color.transparent)
    val showLengthError = ObservableBoolean()
    val iconRes = ObservableInt()

    /**
     * The colour depends on the characters left out of 50. A length of 47 leaves 3 (red), 43
     * leaves 7 (yellow) and 20 leaves 30 (green). A length of 0 leaves 50, and more than 50
     * characters gives a negative count. Both cases fall to the empty branch and keep the previous
     * colour.
     */
    private fun updateCounterColor(length: Int) {
        val remaining = 50 - length
        when {
            remaining in 0..4 -> counterColor.set(ResourcesCompat.getColor(app.resources, R.color.colorRed, null))
            remaining in 5..9 -> counterColor.set(ResourcesCompat.getColor(app.resources, R.color.colorLightYellow, null))
            remaining in 10..49 -> counterColor.set(ResourcesCompat.getColor(app.resources, R.color.colorLightGreen
            , null))
            else -> {}
        }
    }

    fun saveBio() {
        // The flag is cleared first so an earlier failure does not stay shown. A null text returns
        // before any permission check.
        showLengthError.set(false)
        val value = bioText.get() ?: return
        val obs: Observable<Boolean> =
            PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L)
        obs.subscribe { allow ->
            if (allow) {
                if (value.length < 5) {
                    showLengthError.set(true);
                } else {
                    PrefsStore.customPushText = value;
                    DialogManager.showStringToast(R.string.bio_saved_success,
                        R.drawable.mega_icon_2_no_way, false)
                    resetNavigation();
                }
            } else
            {
                PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.NOTIF_SECURITY)
            }
        };
    }

    fun clearBio() {
        bioText.set("")
        PrefsStore.customPushText = ""
        hasInput.set(false)
        // hasInput was cleared just above, so the trash icon is always chosen here.
        iconRes.set(if (hasInput.get()) R.drawable.mega_icon_2_arrow_left_thin else R.drawable.mega_icon_2_trash)
    }

    init {
        hasInput.set(PrefsStore.customPushText.isNotEmpty())
        // The observer is registered before the stored text is set below, so that set can reach
        // updateCounterColor.
        observeField(bioText, { text ->
            updateCounterColor(text?.length ?: 0)
        })
        bioText.set(PrefsStore.customPushText)
        iconRes.set(if (hasInput.get()) R.drawable.mega_icon_2_arrow_left_thin else R.drawable.mega_icon_2_trash)
    }
}
