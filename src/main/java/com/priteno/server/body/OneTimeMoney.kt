package com.priteno.server.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields carry Expose, and only currency also carries SerializedName("currency_code").
 */
data class OneTimeMoney(@field:Expose val amount: Float,
                        @field:Expose @field:SerializedName("currency_code") val currency: String)
