/*
 * AppsFlyerAnalytics forwards event names, with an optional property map, to the AppsFlyer SDK
 * singleton, using the application as context; logEvent passes null properties.
 */
package com.priteno.utils.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib

/**
 * Sends the marketing events AnalyticsManager names to AppsFlyer.
 */
class AppsFlyerAnalytics(private val app: Application) {

    fun logEvent(event: String) {
        AppsFlyerLib.getInstance().logEvent(app, event, null)
    }

    fun logEventWithProperties(event: String, properties: Map<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(app, event, properties)
    }
}
