package com.priteno.server.body

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields carry a_2, and only currency also carries c_2("currency_code").
 */
data class OneTimeMoney(@field:a_2 val amount: Float,
                        @field:a_2 @field:c_2("currency_code") val currency: String)
