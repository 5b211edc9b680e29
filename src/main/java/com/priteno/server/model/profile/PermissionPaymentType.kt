package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName as c_2

enum class PermissionPaymentType {
    /**
     * MEMBERSHIP carries a lowercase label, while FEATURE and CREDITS keep uppercase labels.
     */
    @c_2("membership") MEMBERSHIP,
    @c_2("FEATURE") FEATURE,
    @c_2("CREDITS") CREDITS
}
