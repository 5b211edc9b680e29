/*
 * On any cancel event, resets the stored init payment data to InitPaymentData.EMPTY. The cancel
 * data's contents are never read.
 */
package com.priteno.managers

import com.priteno.model.payment.CancelPaymentData
import com.priteno.model.payment.InitPaymentData

internal object ResetPaymentDataHandler : (CancelPaymentData) -> Unit {
    override fun invoke(data: CancelPaymentData) {
        PaymentManager.setInitPaymentData(InitPaymentData.EMPTY)
    }
}
