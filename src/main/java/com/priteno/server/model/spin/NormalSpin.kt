package com.priteno.server.model.spin

import com.priteno.managers.SpinStatusManager

data class NormalSpin(
    val initialCooldown: Int = 0,
    val availabilityDate: Long = 0L,
    val paidSpinPrice: Int = 0,
    val prizes: List<SpinPrize> = emptyList()
) {
    companion object {
        val EMPTY_NORMAL_SPIN = NormalSpin()
    }

    // Available once the availability date (in seconds) has passed, or when a bonus spin is granted
    fun isAvailable(): Boolean = availabilityDate - System.currentTimeMillis() / 1000 <= 0 || SpinStatusManager.bonusSpin
}

/**
 * availabilityDate is in seconds and the clock in milliseconds. Whole hours are truncated, so this
 * turns true once 43200 seconds have passed.
 */
fun isNotUsedAfter12h(availabilityDate: Long): Boolean {
    val currentTime = System.currentTimeMillis()
    val normalTimeToUse = (currentTime-(availabilityDate*1000))/ (1000 * 60 * 60)

    return normalTimeToUse >= 12L
}
