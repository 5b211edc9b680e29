package com.priteno.server.model.payment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only two constants exist, so an exhaustive when over PaymentType must cover GW and WEB.
 */
enum class PaymentType {
    @c_2("google") GW,
    @c_2("mobSite") WEB
}
