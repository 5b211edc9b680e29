/*
 * Lists payment channels, each read by Gson from the JSON name in its SerializedName.
 */
package com.priteno.server.model.payment

import com.google.gson.annotations.SerializedName

enum class PaymentType {
    @SerializedName("google") GW,
    @SerializedName("mobSite") WEB
}
