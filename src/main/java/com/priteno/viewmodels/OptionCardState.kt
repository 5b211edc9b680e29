/*
 * Holds fixed data for one option card, plus two observable selection flags whose values can
 * change after construction.
 */
package com.priteno.viewmodels

import androidx.databinding.ObservableBoolean

class OptionCardState(
    val isAvailable: Boolean,
    val index: Int,
    val description: String,
    val isLocked: Boolean,
    val imageUrl: String,
    val isSelected: ObservableBoolean,
    val isSomethingSelected: ObservableBoolean
)
