package com.priteno.server.model.payment

import com.priteno.server.parse.PaymentActionsAdapter
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2

class PaymentBanner {

    @a_2
    @c_2("ppType")
    private var paymentType: PaymentType? = null

    /**
     * If this list holds any entry, isPaid returns false.
     */
    @a_2
    @b_2(PaymentActionsAdapter::class)
    val action: List<String> = ArrayList()

    // The list may still be null after deserialization
    fun isPaid() = action.isNullOrEmpty()

    enum class BannerActionName(val bannerName: String) {
        UPTOWRITE("userprofile_uptowrite"),
        UPTOREAD("userprofile_uptoread")
    }

}
