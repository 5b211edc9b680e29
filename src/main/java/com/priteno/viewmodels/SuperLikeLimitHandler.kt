package com.priteno.viewmodels

import com.priteno.managers.AdManager
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.LikeBookManager
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import kotlin.jvm.internal.Lambda

internal object SuperLikeLimitHandler : Lambda<Unit>(1), Function1<AdManager.LoadedAd, Unit> {
    override fun invoke(ad: AdManager.LoadedAd) {
        // With no ad loaded, the hint is logged and the profile is opened; otherwise the profile
        // goes to the other handler.
        if (ad == AdManager.LoadedAd.empty) {
            AnalyticsManager.logHookTooltip(Source.SUPER_LIKE_LIMIT, UserAction.SENT)
            // take(1) acts on a single emission, then the subscription ends.
            LikeBookManager.getLikeBookProfileSubject().take(1).subscribe(::openLikeBookProfile)
        } else LikeBookManager.getLikeBookProfileSubject().take(1).subscribe(::handleLikeBookProfile)
    }
}
