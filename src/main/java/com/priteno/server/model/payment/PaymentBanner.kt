/*
 * Describes a payment banner read by Gson: ppType maps to a payment type, and a custom adapter
 * builds the action list, whose emptiness decides isPaid.
 */
package com.priteno.server.model.payment

import com.priteno.server.parse.PaymentActionsAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class PaymentBanner {

    /**
     * Stays null when the ppType key is absent.
     */
    @Expose
    @SerializedName("ppType")
    private var paymentType: PaymentType? = null

    @Expose
    @JsonAdapter(PaymentActionsAdapter::class)
    val action: List<String> = ArrayList()

    // The list may still be null after deserialization
    fun isPaid() = action.isNullOrEmpty()

    enum class BannerActionName(val bannerName: String) {
        UPTOWRITE("userprofile_uptowrite"),
        UPTOREAD("userprofile_uptoread")
    }

}
