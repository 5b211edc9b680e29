/*
 * Packs a profile and the two config strings into one ConfigManager.UserConfigData, keeping the
 * argument order unchanged.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileConfigCombiner : (Profile, String, String) -> ConfigManager.UserConfigData {
    override fun invoke(profile: Profile, ppCreditConfig: String, ppMsConfig: String): ConfigManager.UserConfigData = ConfigManager.UserConfigData(profile, ppCreditConfig, ppMsConfig)
}
