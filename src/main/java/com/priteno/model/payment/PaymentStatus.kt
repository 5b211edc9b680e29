/*
 * Holds a payment id and paid flag, defaulting to empty, unpaid.
 */
package com.priteno.model.payment

data class PaymentStatus(
    var id: String = "",
    var isPaid: Boolean = false
)
