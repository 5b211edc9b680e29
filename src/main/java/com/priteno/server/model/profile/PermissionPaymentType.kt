/*
 * Gson enum of permission payment kinds; the JSON names are matched as written: lowercase
 * membership, uppercase FEATURE and CREDITS.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName

enum class PermissionPaymentType {
    @SerializedName("membership") MEMBERSHIP,
    @SerializedName("FEATURE") FEATURE,
    @SerializedName("CREDITS") CREDITS
}
