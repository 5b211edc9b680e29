/*
 * Parcelable reward from a spin, carrying its id, amount and bonus type between Android
 * components.
 */
package com.priteno.server.model.spin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpinReward(
    val id: Int,
    val amount: Int,
    val bonusType: String
): Parcelable
