/*
 * Holds spin widget state; flags default to false and availabilityDate to 0.
 */
package com.priteno.views

data class SpinWidgetConfig(
    val isReady: Boolean = false,
    val isPaid: Boolean = false,
    val availabilityDate: Long = 0,
    val isFreeSpinVisible: Boolean = false
)
