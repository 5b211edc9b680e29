/*
 * Returns true when the spin status holds a normal spin not equal to NormalSpin.EMPTY_NORMAL_SPIN,
 * compared with !=.
 */
package com.priteno.managers

import com.priteno.server.model.spin.NormalSpin
import com.priteno.server.model.spin.SpinStatusResult

internal object NormalSpinPresenceCheck : Function1<SpinStatusResult, Boolean> {
	override fun invoke(spinStatus: SpinStatusResult): Boolean {
		return spinStatus.normalSpin != NormalSpin.EMPTY_NORMAL_SPIN
	}
}
