package com.priteno.server.model.profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
enum class SubscriptionProcessorType {
    @c_2("default") DEFAULT,
    @c_2("ultra") ULTRA,
    @c_2("boost") BOOST,
    /**
     * NONE alone carries no c_2 value, unlike the other constants.
     */
    NONE
}
