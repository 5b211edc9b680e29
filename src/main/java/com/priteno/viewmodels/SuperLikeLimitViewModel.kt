/*
 * Backs the dialog shown when the super-like limit is hit, where the user can buy more through the
 * payment flow or watch a rewarded ad at most once per 24 hours, with a profile photo loaded by
 * user id. Each choice records a user action and source and then dismisses through onDismiss.
 * trackAnalytics logs that pair, which stays CLOSED and NONE if the dialog was only closed.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.priteno.R
import com.priteno.managers.AdManager
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.model.Placement
import com.priteno.server.model.profile.Gender
import com.priteno.utils.PrefsStore

import java.util.concurrent.TimeUnit

class SuperLikeLimitViewModel(app: Application) : BaseViewModel2(app) {
    /**
     * Set by the caller; the default does nothing.
     */
    var onDismiss: () -> Unit = {}
    val photoUrl = ObservableField<String>()
    val placeholderResId = ObservableInt(R.drawable.ic_profile_empty_female)
    private var userAction: UserAction = UserAction.CLOSED
    private var source: Source = Source.NONE

    fun runDismiss() = onDismiss.invoke()

    fun purchaseSuperLike() {
        userAction = UserAction.SENT
        source = Source.SUPER_LIKE_LIMIT
        onDismiss.invoke()
        PaymentManager.startPurchaseFlow(PaymentManager.PaymentTarget.SUPER_LIKE_LIMIT, null)
        AppManager.showPayment(null, null)
    }

    fun claimAdReward() {
        val lastRewardStart = PrefsStore.hookRewardAdStartTime
        var canShow = true
        val now = System.currentTimeMillis()
        // Refused while at most 24 hours have passed since the stored ad start: a start 23 hours
        // ago is refused, and one 25 hours ago goes ahead.
        if (lastRewardStart + TimeUnit.HOURS.toMillis(24) >= now) {
            canShow = false
            Toast.makeText(
                app,
                app.getString(R.string.watch_res),
                Toast.LENGTH_SHORT
            ).show()
        }
        if (canShow) {
            source = Source.ADS
            userAction = UserAction.SENT
            onDismiss.invoke()
            AdManager.showRewardedAd(Placement.HOOK_REWARD)
        }
    }

    @SuppressLint("CheckResult")
    fun loadProfilePhoto(userId: String) {
        // Only the first loaded profile is used, and the placeholder is chosen from its gender.
        ProfileManager.loadUser(userId)
            .toObservable()
            .take(1L)
            .subscribe { profile ->
                photoUrl.set(profile.mediumSizePrimaryPhoto)
                placeholderResId.set(
                    if (profile.profileGender == Gender.FEMALE) R.drawable.ic_profile_empty_male else R.drawable.ic_profile_empty_female
                )
            }
    }

    fun trackAnalytics() {
        AnalyticsManager.logHookTooltip(source, userAction)
    }
}
