/*
 * Routes the UI by PaymentManager's current payment target: it may pop the top fragment, open a
 * profile tab, show a dialog, or start a one-shot data fetch. The Boolean argument only decides
 * whether a fragment is popped before the per-target action runs.
 */
package com.priteno.managers

import com.priteno.adapters.TabsPagerAdapter
import com.priteno.fragments.UserIdDialogFragment

internal val LikeStateRouter: (Boolean) -> Unit = { isLiked: Boolean ->
    if (PaymentManager.getPaymentTarget() == PaymentManager.PaymentTarget.VERIFICATION) {
        AppManager.popFragmentIfPossible()
    } else {
        // For every other target a true argument pops first; for example USER_LIKES with true
        // pops, then opens the WHO_LIKED_ME tab.
        if (isLiked)
            AppManager.popFragmentIfPossible()
        when (PaymentManager.getPaymentTarget()) {
            PaymentManager.PaymentTarget.WIDGET_LIKED_YOU, PaymentManager.PaymentTarget.USER_LIKES, PaymentManager.PaymentTarget.MATCHES_LIKE_BANNER -> {
                AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
                // Of the three tab targets, only the widget one logs the reveal event.
                if (PaymentManager.getPaymentTarget() == PaymentManager.PaymentTarget.WIDGET_LIKED_YOU)
                    AnalyticsManager.logEvent("Likebook_SecretB_Revealed")
            }
            PaymentManager.PaymentTarget.AFTER_HOOK_FM_GENERATE -> {
                // Both promo-code branches do nothing when no pending code is stored.
                PaymentManager.getPendingPromoCode()?.also {
                    val dialogFragment = UserIdDialogFragment()
                    dialogFragment.userId = it
                    DialogManager.showDialog(dialogFragment)
                    // Cleared once its dialog is shown, so a later call finds no pending code.
                    PaymentManager.clearPendingPromoCode()
                }
            }
            PaymentManager.PaymentTarget.MOTIV_BANER_AFTER_HOOK -> {
                PaymentManager.getPendingPromoCode()?.also {
                    // take(1) handles only the first emission, so the refresher runs at most once
                    // per call.
                    ProfileManager.observeUserOrFetch(it)
                            .take(1)
                            .subscribe(ProfileMembershipRefresher::invoke)
                }
            }
            PaymentManager.PaymentTarget.CREDITS_UNDO -> {
                // Only the first rewind data emission is forwarded.
                LikeBookManager.observeRewindData()
                        .take(1)
                        .subscribe(ResultForwarder::invoke)
            }
            // These targets take no action beyond the optional pop.
            PaymentManager.PaymentTarget.ACTIVITY_VIEWS_VOD,
            PaymentManager.PaymentTarget.SEE_INCOMING_LIKE,
            PaymentManager.PaymentTarget.REVEAL_SEXUAL_COMPATIBILITY,
            PaymentManager.PaymentTarget.REVEAL_LOVE_COMPATIBILITY -> Unit
            else -> {
                // Any target not listed above falls back to DialogManager.showBasicFragment.
                DialogManager.showBasicFragment()
            }
        }
    }
}
