/*
 * Parcelable reward holding an icon resource id, a count and a title.
 */
package com.priteno.model.spin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reward(val icon: Int, val count: Int, val title: String) : Parcelable
