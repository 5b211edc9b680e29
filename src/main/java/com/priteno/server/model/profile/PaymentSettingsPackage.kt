/*
 * Pairs each payment package kind with its string in paymentPackage. There is no lookup by string
 * here.
 */
package com.priteno.server.model.profile

enum class PaymentSettingsPackage(val paymentPackage: String) {
	FUNNEL("funnel"),
	DEFAULT("default"),
	SPECIAL_OFFER("specialOffer"),
	COMBINED("combined")
}
