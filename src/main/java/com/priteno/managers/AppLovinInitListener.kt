/*
 * Once the AppLovin SDK reports initialization finished, builds rewarded ads from the ad
 * configuration list captured at construction.
 */
package com.priteno.managers

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.priteno.server.model.AdConfig

class AppLovinInitListener(private val data: List<AdConfig>) : AppLovinSdk.SdkInitializationListener {

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        AdManager.createRewardedAds(data)
    }

}
