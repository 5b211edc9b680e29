/*
 * Holds one day's spin reward with an unlock time in epoch seconds; a zero time never counts as
 * available.
 */
package com.priteno.server.model.spin

data class SpinProgress(
    val id: Int,
    val amount: Int,
    val availabilityDate: Long,
    val bonusType: String,
    val day: Int,
    val status: SpinStatus?
) {
    // availabilityDate is in seconds
    fun isAvailable() = availabilityDate - System.currentTimeMillis() / 1000 <= 0 && availabilityDate > 0

    fun isNotUsedAfter12h() = isNotUsedAfter12h(this.availabilityDate)
}
