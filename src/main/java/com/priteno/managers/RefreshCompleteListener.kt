/*
 * Marks the rate-us pop-up as shown when the task completes, whether it succeeded or failed.
 */
package com.priteno.managers

import com.priteno.utils.PrefsStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// OnCompleteListener<Any>
class RefreshCompleteListener : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        PrefsStore.markRateUsPopUpShown()
    }
}
