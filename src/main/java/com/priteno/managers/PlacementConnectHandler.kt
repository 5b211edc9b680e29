/*
 * Ignores the incoming data and marks the Instagram logged-in subject true. It then reads the
 * current profile once to set its connected state to true, and logs a CONNECTED analytics event
 * only when a placement was given.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.SocialAction
import com.priteno.server.model.BaseData
import io.reactivex.Observable

internal class PlacementConnectHandler(private val placement: AnalyticsPlacement?) : Function1<BaseData?, Unit> {
    override fun invoke(data: BaseData?) {
        AuthManagerInstagram.loggedInSubject.onNext(true)
        // take(1) limits the connected-state update to the first profile value.
        val observable: Observable<*> = ProfileManager.observeProfile().take(1L)
        observable.subscribe(ProfileManagerActionConsumer(ConnectedStateUpdater(true)))
        if (placement != null) {
            AnalyticsManager.logInstagramConnect(placement, SocialAction.CONNECTED)
        }
    }
}
