package com.priteno.server.model.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
enum class SubscriptionProcessor {
    @c_2("google") GOOGLE,
    @c_2("itunes") ITUNES,
    @c_2("freePremium") FREE_PREMIUM,
    /**
     * NONE alone carries no c_2 value, unlike the other constants.
     */
    NONE
}
