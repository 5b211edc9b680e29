/*
 * True when the user config's payment config has at least one step; an empty step list gives
 * false.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

object HasPaymentStepsPredicate : (DenverUserConfigResponse) -> Boolean {
	override fun invoke(response: DenverUserConfigResponse): Boolean {
		return !response.paymentConfig.steps.isEmpty()
	}
}
