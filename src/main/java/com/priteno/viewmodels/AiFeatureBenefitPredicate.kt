/*
 * Decides whether a membership benefit covers any of seven payment targets. It can be passed
 * wherever a (MembershipBenefit) -> Boolean filter is expected.
 */
package com.priteno.viewmodels

import com.priteno.managers.PaymentManager.PaymentTarget.BLIND_CHAT
import com.priteno.managers.PaymentManager.PaymentTarget.CHAT_WITH_AI
import com.priteno.managers.PaymentManager.PaymentTarget.DESCRIPTION_GENERATOR
import com.priteno.managers.PaymentManager.PaymentTarget.ICE_BREAKERS_GENERATOR
import com.priteno.managers.PaymentManager.PaymentTarget.MORE_LIKES
import com.priteno.managers.PaymentManager.PaymentTarget.REVEAL_LOVE_COMPATIBILITY
import com.priteno.managers.PaymentManager.PaymentTarget.REVEAL_SEXUAL_COMPATIBILITY
import com.priteno.model.BenefitItem.MembershipBenefit

object AiFeatureBenefitPredicate : (MembershipBenefit) -> Boolean {

	/**
	 * Returns true as soon as one listed target appears in paymentTargets, and false for an empty
	 * target list. The order of the checks does not change the result. For example, a benefit
	 * holding only MORE_LIKES passes.
	 */
	override fun invoke(mbs: MembershipBenefit) = mbs.paymentTargets.contains(ICE_BREAKERS_GENERATOR) ||
			mbs.paymentTargets.contains(CHAT_WITH_AI) ||
			mbs.paymentTargets.contains(DESCRIPTION_GENERATOR) ||
			mbs.paymentTargets.contains(BLIND_CHAT) ||
			mbs.paymentTargets.contains(REVEAL_SEXUAL_COMPATIBILITY) ||
			mbs.paymentTargets.contains(REVEAL_LOVE_COMPATIBILITY) ||
			mbs.paymentTargets.contains(MORE_LIKES)

}
