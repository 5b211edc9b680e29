/*
 * Function that saves the likes reset cooldown to PrefsStore, multiplied by 1000 as a Long (1700
 * becomes 1700000). It then returns an Observable that combines membership status, the
 * limit-reached flag and an analytics value through doOnUserConfig.
 */
package com.priteno.managers

import com.priteno.adapters.ObservableTakeExtras
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.functions.Function3

/**
 * The prefs write happens when the function is invoked, before anyone subscribes; combineLatest
 * emits only after all three sources have emitted.
 */
val UserConfigHandler : (Any?)->Any? = { it: Any?->
    val data = it as DenverUserConfigResponse.DenverUserLikes

    PrefsStore.likeBookLikesReset = data.resetCooldownDate * 1000L

    Observable.combineLatest(
            PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L),
            Observable.just(data.isLimitReached),
            ObservableTakeExtras.takeFromAnalytics(AnalyticsManager, 1L),
            Function3(::doOnUserConfig)
    )
}
