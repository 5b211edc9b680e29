/*
 * Appends the minimum and maximum ages from the profile's last search, as strings, to the
 * analytics user properties. Nothing is sent while analytics is null.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.UserProperty
import com.priteno.server.model.profile.Profile

internal object SearchAgeTracker : (Any?) -> Unit {
    
    override fun invoke(profile: Any?) {
        val profileObj = profile as Profile
        AnalyticsManager.analytics?.appendUserProperty(UserProperty.AGE_SEARCH_REG_MIN_AGE, profileObj.lastSearchParams.ageFrom.toString())
        AnalyticsManager.analytics?.appendUserProperty(UserProperty.AGE_SEARCH_REG_MAX_AGE, profileObj.lastSearchParams.ageTo.toString())
    }
}
