package com.priteno.managers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.priteno.utils.PrefsStore

/**
 * Runs when the in-app review flow has ended, whatever its outcome, and records that the rate-us
 * prompt was shown, so it is not offered again.
 */
class ReviewFlowFinishedListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        PrefsStore.markRateUsPopUpShown()
    }
}
