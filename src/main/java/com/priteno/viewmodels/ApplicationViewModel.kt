/*
 * Exposes the primary photo URL and reports verification methods to whoever sets
 * verifyMethodCallback. Its state subscriptions start only after the base class has subscribed its
 * own, and they are added to the shared subscriptions container.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.VerifyMethod
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

open class ApplicationViewModel(application: Application) : BaseViewModel2(application) {

    val primaryPhotoUrl = ObservableField<String>()

    /**
     * While this is null, every report is silently dropped.
     */
    var verifyMethodCallback : ((VerifyMethod) -> Unit)? = null

    fun verifyWithInstagram() {
        verifyMethodCallback?.invoke(VerifyMethod.INSTAGRAM)
    }

    final override fun subscribeToState() {
        super.subscribeToState()
        // Only the first profile other than the empty one fills primaryPhotoUrl, and take(1) ends
        // the stream after that, so later profile changes leave the URL as it is.
        subscriptions.addDisposable(ProfileManager.observeProfile()
                .filter (ProfileNotEmptyFilter)
                .take(1L)
                .subscribe {
                    val profile = it as Profile
                    primaryPhotoUrl.set(profile.fullSizePrimaryPhoto)
                })
        // combineLatest re-runs the check each time either source emits once both have emitted, so
        // the PREMIUM callback can fire more than once, for example on each new pair with true and
        // "monthly".
        subscriptions.addDisposable(Observable.combineLatest(
                PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
                PaymentManager.observeUserId(),
                BiFunction { isPremium : Boolean, membershipStatus : String ->
                // Paid members outside the "freePremium" subscription count as verified
                if (isPremium && membershipStatus != "freePremium") {
                    verifyMethodCallback?.let { it(VerifyMethod.PREMIUM) }
                }
            })
            .subscribe({}, {}))
    }
}
