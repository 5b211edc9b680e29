/*
 * Appends a skip timestamp whenever a swipe-down survey exists, and shows the swipe-down feature
 * dialog once skips come too quickly, then clears the history.
 */
package com.priteno.managers

import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import java.util.concurrent.TimeUnit

internal object SwipeDownTracker : Function1<Boolean, Unit> {
    override fun invoke(featureCompleted: Boolean) {
        if (featureCompleted) {
            val skipStamps = PrefsStore.skipTimeStamps.toArrayList()
            skipStamps.add(System.currentTimeMillis())
            PrefsStore.skipTimeStamps = skipStamps
            // More than six skips, the last six of them within the same hour
            val shouldShowDialog = if (skipStamps.size > 6) {
                val recent = skipStamps.last()
                // With seven stamps, index 1 is compared with index 6; toHours truncates, so any
                // span under sixty minutes gives 0.
                val fiveSkipsBefore = skipStamps[skipStamps.size - 6]
                TimeUnit.MILLISECONDS.toHours(recent - fiveSkipsBefore) == 0L
            } else false
            if (shouldShowDialog) {
                DialogManager.showFeatureDialog(SurveyManager.TrackedFeature.SWIPE_DOWN)
                // Clearing restarts the history, so the dialog needs seven more skips.
                PrefsStore.skipTimeStamps = listOf()
            }
        }
    }
}
