/*
 * Holds account data parsed by Gson and exposes only the payment status type.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountInfo : BaseData() {

	@Expose
	private var paymentStatus : PaymentStatus? = null

	/**
	 * Returns null when either paymentStatus or its type is missing.
	 */
	fun getPaymentStatus(): PaymentStatus.Type? = paymentStatus?.type

	class PaymentStatus {
		val type: Type? = null

		/**
		 * Gson maps the JSON strings "paid" and "free" to these constants.
		 */
		enum class Type {
			@SerializedName("paid") FULL,
			@SerializedName("free") FREE
		}
	}
}
