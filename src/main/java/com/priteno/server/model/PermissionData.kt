/*
 * Maps server feature flags, each under its own JSON name, to Config objects holding an integer
 * availability status. Built through its constructor, every flag starts at status 0, and Gson
 * replaces a flag only when the matching serialized name appears. The shown code gives no meaning
 * to status values beyond that default.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class PermissionData {
    @Expose
    @SerializedName("Priteno_OptionalFunnel")
    val optionalFunnelConfig = Config(0)

    @Expose
    @SerializedName("ScreenRecordProtectEnabled")
    val screenRecordProtectEnabled = Config(0)

    @Expose
    @SerializedName("FemaleFreePremium")
    val freePremium = Config(0)

    @Expose
    @SerializedName("RatingReward")
    val ratingRewardEnabled = Config(0)

    @Expose
    @SerializedName("FunnelWithPolitical")
    val funnelWithPolitical = Config(0)

    @Expose
    @SerializedName("FunnelWithCovid")
    val funnelWithCovid = Config(0)

    @Expose
    @SerializedName("ExtendedAmplTracking")
    val extendedAmplTracking = Config(0)


    @Expose
    @SerializedName("Spotify")
    val spotifyEnabled = Config(0)

    /**
     * Single wrapper type shared by every flag field above.
     */
    data class Config(val availableStatus: Int)
}
