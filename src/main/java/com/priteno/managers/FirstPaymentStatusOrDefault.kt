/*
 * Picks the first payment status of a list, or a new default PaymentStatus when the list is empty.
 */
package com.priteno.managers

import com.priteno.model.payment.PaymentStatus

internal object FirstPaymentStatusOrDefault : Function1<List<PaymentStatus>, PaymentStatus> {
    override fun invoke(list: List<PaymentStatus>): PaymentStatus {
        return list.firstOrNull() ?: PaymentStatus()
    }
}
