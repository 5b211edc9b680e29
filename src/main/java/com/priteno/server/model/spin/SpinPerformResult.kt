/*
 * Outcome of performing a spin: the granted reward together with NormalSpin state.
 */
package com.priteno.server.model.spin

import com.priteno.server.model.BaseData

data class SpinPerformResult(val reward: SpinReward, val normalSpin: NormalSpin) : BaseData()
