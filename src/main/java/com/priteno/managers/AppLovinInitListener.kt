package com.priteno.managers

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

class AppLovinInitListener(private val data: List<*>) : AppLovinSdk.SdkInitializationListener {

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        // Rewarded ads are created only once the SDK reports it is initialized.
        AdManager.instance.createRewardedAds(data)
    }

}
