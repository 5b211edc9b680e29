package com.priteno.managers

/**
 * The profile manager (own profile, stored users, photos, dictionaries); its callers name it
 * AnalyticsManager2.
 */
typealias AnalyticsManager2 = ProfileManager2
