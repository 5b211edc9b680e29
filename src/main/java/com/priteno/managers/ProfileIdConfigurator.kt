/*
 * Sets the AppLovin SDK user identifier to the given profile's id when configure receives the
 * settings.
 */
package com.priteno.managers

import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.priteno.server.model.profile.Profile

class ProfileIdConfigurator(private val profile: Profile) {
    fun configure(settings: AppLovinSdkSettings) {
        settings.setUserIdentifier(profile.id)
    }
}
