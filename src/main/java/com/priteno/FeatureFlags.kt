package com.priteno

/**
 * Switches for the analytics trackers AnalyticsManager.init creates; a disabled tracker stays null.
 */
object FeatureFlags {
    const val AMPLITUDE_ENABLED = true
    const val APPS_FLYER_ENABLED = true
    const val FIREBASE_DISABLED = false
}
