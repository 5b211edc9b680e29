/*
 * Wraps one NormalSpin value as a BaseData result.
 */
package com.priteno.server.model.spin

import com.priteno.server.model.BaseData

data class SpinStatusResult(val normalSpin: NormalSpin) : BaseData()
