/*
 * For a positive status, reads the hook and likebook booster amounts from the feature list and
 * restores subscriptions with them. A zero or negative status does nothing.
 */
package com.priteno.managers

import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType

private object MicroFeatureAmounts : (Pair<Int, List<AvailableMicroFeature>>) -> Unit {
    override fun invoke(data: Pair<Int, List<AvailableMicroFeature>>) {
        val status = data.first
        val features = data.second
        if (status > 0) {
            // The first entry of each type wins, and an absent type yields 0.
            val hooks = features.firstOrNull { it.type == AvailableMicroFeaturesType.HOOK }?.amount ?: 0
            val likebookBoosters = features.firstOrNull { it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }?.amount ?: 0
            PaymentManager.restoreSubscriptions(DelayedQueueSubscriber(hooks, likebookBoosters, status))
        }
    }
}
