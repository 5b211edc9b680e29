package com.priteno.viewmodels

import com.priteno.managers.AdManager
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.LikeBookManager
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.Placement
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import kotlin.jvm.internal.Lambda

internal object SuperLikeLimitHandler : Lambda<Unit>(1), Function1<AdManager.LoadedAd, Unit> {
    override fun invoke(ad: AdManager.LoadedAd) {
        // With no ad loaded, the hint is logged and the profile is opened; otherwise the profile
        // goes to the other handler.
        if (ad == AdManager.LoadedAd.EMPTY) {
            AnalyticsManager.logHookTooltip(Source.SUPER_LIKE_LIMIT, UserAction.SENT)
            // take(1) acts on a single emission, then the subscription ends.
            LikeBookManager.likeBookProfileSubject.take(1).subscribe(::openLikeBookProfile)
        } else LikeBookManager.likeBookProfileSubject.take(1).subscribe(::handleLikeBookProfile)
    }
}

// No ad to watch: the hook exchange screen for this profile.
private fun openLikeBookProfile(profile: LikeBookProfile) = AppManager.showHookExchange(profile.id)

// An ad is loaded: it is shown, and HookRewardHandler sends the hook when it is watched.
private fun handleLikeBookProfile(profile: LikeBookProfile) = AdManager.showRewardedAd(Placement.HOOK_REWARD)
