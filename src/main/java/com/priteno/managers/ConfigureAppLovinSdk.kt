/*
 * Sets up and starts the AppLovin SDK once a profile is known, using the ad configs paired with an
 * unused string.
 */
package com.priteno.managers

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.priteno.server.model.AdConfig
import com.priteno.server.model.profile.Profile

internal class ConfigureAppLovinSdk(
    private val configPair: Pair<String, List<AdConfig>>,
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        val (_, ADS_CONFIG) = configPair
        // With no ad configs, or no context in AdManager, it returns without initializing
        // anything.
        if(ADS_CONFIG.isEmpty()) return
        val context = AdManager.context ?: return
        val appLovinSdkInitializationConfiguration = AppLovinSdkInitializationConfiguration.builder(context.resources.getString(com.priteno.R.string.app_lovin_sdk_key), context)
                .setMediationProvider("max")
                .setAdUnitIds(ADS_CONFIG.map { it.adUnitId }).build()
        // Profile-based settings are applied to the shared SDK instance before initialize is
        // called, so they are in place for initialization.
        ProfileIdConfigurator(profile).configure(AppLovinSdk.getInstance(context).settings)
        AppLovinSdk.getInstance(context)
                .initialize(appLovinSdkInitializationConfiguration, AppLovinInitListener(ADS_CONFIG))
    }
}
