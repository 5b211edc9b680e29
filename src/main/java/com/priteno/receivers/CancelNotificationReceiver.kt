/*
 * Counts deleted free spin push notifications in PrefsStore and tells AppSessionManager once two
 * dismissals are recorded.
 */
package com.priteno.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.priteno.managers.AppSessionManager
import com.priteno.model.PushMessage
import com.priteno.utils.PrefsStore

class CancelNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.hasExtra("notificationDeleted") == true && intent.getStringExtra("pushAction") == PushMessage.PushAction.ACTION_TYPE_FREE_SPIN.value) {
            // The count stops at 2. The first dismissal goes 0→1 with no call, and the second goes
            // 1→2 with a call. Each later dismissal stays at 2 and calls again.
            if (PrefsStore.dismissedPushCountFreeSpin < 2) {
                PrefsStore.dismissedPushCountFreeSpin = PrefsStore.dismissedPushCountFreeSpin+1
            }
            // Once the free spin push has been dismissed twice, let the session manager react
            if (PrefsStore.dismissedPushCountFreeSpin >= 2) {
                AppSessionManager.onFreeSpinPushesDismissed()
            }
        }
    }
}
