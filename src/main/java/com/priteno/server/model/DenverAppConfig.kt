/*
 * Holds feature flags, app version and ad settings; only enabledFeatures carries the Gson @Expose
 * annotation.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose

data class DenverAppConfig(
    @field:Expose
    val enabledFeatures: EnabledFeatures,
    val appVersion: AppVersion,
    val adsConfig: List<AdConfig>
) : BaseData() {

    companion object {
        /**
         * Fallback config with default likes and blind-dates settings, every other feature null or
         * empty, version 0.0 and no ads.
         */
        val EMPTY_CONFIG = DenverAppConfig(
            EnabledFeatures(
                EnabledFeatures.LimitedLikes(),
                EnabledFeatures.BlindDates(),
                null,
                emptyList(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ),
            AppVersion(0, 0),
            emptyList()
        )
    }
}
