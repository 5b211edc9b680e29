/*
 * Starts the payment flow for the liked-you widget target with the stored user id.
 */
package com.priteno.viewmodels

import com.priteno.managers.PaymentManager

public class WidgetLikedYouRunnable(private val userId: String): Runnable {
	override public fun run() {
		PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.WIDGET_LIKED_YOU, userId)
	}

}
