/*
 * Wraps PaymentManager.checkBoosterAndStart for one payment target as a Runnable to run later.
 */
package com.priteno.viewmodels

import com.priteno.managers.PaymentManager

class PaymentTargetRunnable(private val paymentTarget: PaymentManager.PaymentTarget) : Runnable {
    override fun run() {
        PaymentManager.checkBoosterAndStart(paymentTarget)
    }
}
