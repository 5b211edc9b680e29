/*
 * One prize entry of a spin, with its amount, bonus type, label and probability.
 */
package com.priteno.server.model.spin

data class SpinPrize(
    val id: Int,
    val amount: Int,
    val bonusType: String,
    val label: String,
    val probability: Int
)
