package com.priteno.managers

import com.priteno.dialogs.HooksBoostCoinsDialog
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import kotlin.jvm.internal.Lambda

internal class MicroFeatureDialogHandler(
    private val hookAmount: Int,
    private val boosterAmount: Int,
    private val dialogSource: Int,
) : (List<AvailableMicroFeature>) -> Unit {
    override fun invoke(microFeatures: List<AvailableMicroFeature>) {
        // A feature type absent from the list counts as zero, so a delta can come out negative.
        val newHookAmount = microFeatures.firstOrNull { it.type == AvailableMicroFeaturesType.HOOK }?.amount ?: 0
        val newBoosterAmount = microFeatures.firstOrNull { it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }?.amount ?: 0
        val deltaHooks = newHookAmount - hookAmount
        val deltaBooster = newBoosterAmount - boosterAmount
        // Only show the dialog when something was actually added
        if (deltaHooks > 0 || deltaBooster > 0) {
            // Example: previous counts of 2 hooks and 0 boosters, new list with 5 hooks and no
            // booster entry, gives deltaHooks 3 and deltaBooster 0, so the dialog opens. A
            // negative delta is still passed on when the other one is positive.
            DialogManager.showDialog(HooksBoostCoinsDialog().apply {
                hooksCount = deltaHooks
                boostCount = deltaBooster
                // coinsCount is filled from dialogSource, not from any computed amount.
                coinsCount = dialogSource
            })
        }
    }
}
