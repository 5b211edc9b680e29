package com.priteno.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as a_2

/**
 * Carries the transaction to cancel; the property is non-null.
 */
class CancelPaymentData(
    @a_2
    val transaction: Transaction,
) : BaseData()
