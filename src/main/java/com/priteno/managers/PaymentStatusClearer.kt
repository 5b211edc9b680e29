/*
 * Runnable that calls delete on the payment status DAO, so it can be passed to executeCommand.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class PaymentStatusClearer(val database: AppDB) : Runnable {
    override fun run() { database.paymentStatusDAO().delete() }
}
