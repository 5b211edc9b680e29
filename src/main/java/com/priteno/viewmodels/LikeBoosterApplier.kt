/*
 * Callback that receives the list of available micro features and picks the first one of type
 * LIKEBOOK_BOOSTER. It then shows a micro-feature push notification for the stored item, using
 * that feature's amount.
 */
package com.priteno.viewmodels

import com.priteno.managers.PushNotificationManager
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType

internal class LikeBoosterApplier(private val item: MicroFeatureItem) : Function1<List<AvailableMicroFeature>, Unit> {
    override fun invoke(features: List<AvailableMicroFeature>) {
        val likesBooster = features.firstOrNull { it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }
        // With no matching feature, including an empty list, no notification is shown.
        if (likesBooster != null) {
            PushNotificationManager.showMicroFeatureNotification(item, likesBooster.amount)
        }
    }
}
