package com.priteno.server.model.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class SubscriptionProcessorType {
    @SerializedName("default") DEFAULT,
    @SerializedName("ultra") ULTRA,
    @SerializedName("boost") BOOST,
    /**
     * NONE alone carries no SerializedName value, unlike the other constants.
     */
    NONE
}
