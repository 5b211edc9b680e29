package com.priteno.server.model

import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

class PermissionData {
    /**
     * Every entry starts as Config(0) and is read from the server key named in its alias.
     */
    @JsonField
    @JsonAlias("Priteno_OptionalFunnel")
    val optionalFunnelConfig = Config(0)

    @JsonField
    @JsonAlias("ScreenRecordProtectEnabled")
    val screenRecordProtectEnabled = Config(0)

    @JsonField
    @JsonAlias("FemaleFreePremium")
    val freePremium = Config(0)

    @JsonField
    @JsonAlias("RatingReward")
    val ratingRewardEnabled = Config(0)

    @JsonField
    @JsonAlias("FunnelWithPolitical")
    val funnelWithPolitical = Config(0)

    @JsonField
    @JsonAlias("FunnelWithCovid")
    val funnelWithCovid = Config(0)

    @JsonField
    @JsonAlias("ExtendedAmplTracking")
    val extendedAmplTracking = Config(0)


    @JsonField
    @JsonAlias("Spotify")
    val spotifyEnabled = Config(0)

    /**
     * availableStatus is a raw Int; this class gives its values no meaning.
     */
    data class Config(val availableStatus: Int)
}
