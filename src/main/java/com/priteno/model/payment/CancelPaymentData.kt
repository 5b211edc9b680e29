/*
 * Server payload that exposes one Transaction to Gson serialization.
 */
package com.priteno.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

class CancelPaymentData(
    @Expose
    val transaction: Transaction,
) : BaseData()
