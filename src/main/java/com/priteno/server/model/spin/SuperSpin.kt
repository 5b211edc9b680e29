/*
 * Groups prizes with a progress list and derives dates and availability from the entries'
 * epoch-second times, treating zero as no date; the last entry is the jackpot step.
 */
package com.priteno.server.model.spin

data class SuperSpin(
    val prizes: List<SpinPrize> = listOf(),
    val progress: List<SpinProgress> = listOf()
) {
    fun isSuperSpinEnded() = progress.isNotEmpty() && progress.last().status == SpinStatus.RECEIVED

    fun getAvailabilityDate() = progress.firstOrNull { it.availabilityDate != 0L }?.availabilityDate ?: 0L

    fun getLastAvailabilityDate() = progress.lastOrNull { it.availabilityDate != 0L }?.availabilityDate ?: 0L

    /**
     * Seconds are scaled to milliseconds before comparing with the clock; the result is 0 when
     * every dated entry has already passed.
     */
    fun getNextSpinDate() = progress.firstOrNull { it.availabilityDate != 0L && it.availabilityDate * 1000 > System.currentTimeMillis() }?.availabilityDate ?: 0L

    fun getCurrentProgressDay() = progress.count { it.status == SpinStatus.RECEIVED }

    fun isJackpotAvailable() = progress.isNotEmpty() && progress.last().isAvailable()

    /**
     * Only the first nonzero date counts, so a date of 100 becomes available once the clock passes
     * 100000 ms.
     */
    fun isAvailable() = (getAvailabilityDate()*1000 < System.currentTimeMillis()) && getAvailabilityDate() != 0L

    fun isNotUsedAfter12h() = progress.sortedByDescending { it.availabilityDate }.any { it.isNotUsedAfter12h() }

    companion object {
        val EMPTY_SUPER_SPIN = SuperSpin()
    }
}
