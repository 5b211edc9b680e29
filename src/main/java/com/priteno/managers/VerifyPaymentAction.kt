/*
 * Once verification data arrives, consumes the held purchase through PaymentManager without
 * reading that data.
 */
package com.priteno.managers

import com.android.billingclient.api.m_2
import com.priteno.model.payment.VerifyPaymentData

private class VerifyPaymentAction(private val purchase: m_2) : (VerifyPaymentData) -> Unit {
    override fun invoke(data: VerifyPaymentData) {
        PaymentManager.consumePurchase(purchase)
    }
}
