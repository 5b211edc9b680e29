package com.priteno.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.priteno.managers.TrackingManager

/**
 * Lets a tester send an install referrer by broadcast (the "referrer" extra); App disables it when
 * debug logging is off.
 */
class TestReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        TrackingManager.onReferrerReceived(intent?.getStringExtra("referrer"))
    }
}
