/*
 * A broadcast receiver that calls SubscriptionManager.observeEvents for every intent it gets,
 * without checking the intent's action or extras.
 */
package com.priteno.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.priteno.managers.SubscriptionManager

class UpdateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        SubscriptionManager.observeEvents()
    }
}
