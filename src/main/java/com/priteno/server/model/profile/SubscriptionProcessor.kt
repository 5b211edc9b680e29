package com.priteno.server.model.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class SubscriptionProcessor {
    @SerializedName("google") GOOGLE,
    @SerializedName("itunes") ITUNES,
    @SerializedName("freePremium") FREE_PREMIUM,
    /**
     * NONE alone carries no SerializedName value, unlike the other constants.
     */
    NONE
}
