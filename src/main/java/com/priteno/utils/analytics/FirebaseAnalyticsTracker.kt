package com.priteno.utils.analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends AnalyticsManager's events to Firebase Analytics.
 */
class FirebaseAnalyticsTracker(app: Application) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(app)

    fun logEvent(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }

    /**
     * The bundle carries the currency and value of the purchase.
     */
    fun logPurchase(params: Bundle) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
    }
}
