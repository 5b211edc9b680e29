package com.priteno.server.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class AccountInfo : BaseData() {

	@a
	private var paymentStatus : PaymentStatus? = null

	/**
	 * Null when either the payment status or its type is absent.
	 */
	fun getPaymentStatus(): PaymentStatus.Type? = paymentStatus?.type

	class PaymentStatus {
		val type: Type? = null

		enum class Type {
			@c("paid") FULL,
			@c("free") FREE
		}
	}
}
