package com.priteno.server.body

import q1.a_2
import q1.c_2

/**
 * Both fields carry a_2, and only currency also carries c_2("currency_code").
 */
data class OneTimeMoney(@field:a_2 val amount: Float,
                        @field:a_2 @field:c_2("currency_code") val currency: String)
