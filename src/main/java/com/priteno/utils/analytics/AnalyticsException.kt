package com.priteno.utils.analytics

/**
 * A failure reported to Crashlytics as a non-fatal with the message that describes it.
 */
class AnalyticsException(message: String) : Exception(message)
