/*
 * Pairs a command string with a Float coef, made Parcelable through @Parcelize so it can travel in
 * Bundles and Intents.
 */
package com.priteno.model.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BanubaCommandData(val command: String, val coef: Float) : Parcelable
