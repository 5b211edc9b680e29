/*
 * When run, writes a PaymentStatus row through the payment-status DAO that pairs ProfileManager's
 * userId, read at that moment, with the paid flag.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.model.payment.PaymentStatus

class InsertPaymentStatusRunnable(
    val db: AppDB,
    val isPaid: Boolean
) : Runnable {

    override fun run() {
        db.paymentStatusDAO().insert(PaymentStatus(ProfileManager.userId, isPaid))
    }
}
