/*
 * Screen name review status, read by Gson from the lowercase string given in each SerializedName.
 */
package com.priteno.model.enums

import com.google.gson.annotations.SerializedName

enum class ScreenNameStatus{
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("approved")
    APPROVED,
    @SerializedName("declined")
    DECLINED
}
