/*
 * Checks purchase history for the profile only while MainActivity is current, then reports a
 * W2AType for funnel registrations.
 */
package com.priteno.managers

import com.priteno.activities.MainActivity
import com.priteno.model.enums.W2AType
import com.priteno.server.model.profile.Profile

internal object Web2AppFunnelTracker : Function1<Profile, Unit> {
	override fun invoke(profile: Profile) {
		if (PaymentManager.currentActivity is MainActivity) {
			PaymentManager.checkPurchaseHistoryFor(profile.id)
		}
		if (profile.web2AppFunnelRegistration || profile.web2AppEmailFunnelRegistration) {
			// PHONE wins when both funnels are active, and with neither active, NONE is still
			// passed.
			PaymentManager.handleW2AType(when {
				profile.web2AppFunnelActive -> W2AType.PHONE
				profile.web2AppEmailFunnelActive -> W2AType.EMAIL
				else -> W2AType.NONE
			})
		}
	}
}
