/*
 * Holds a rewind flag and how many positions to move, one by default.
 */
package com.priteno.viewmodels

data class CardSkipData(val rewind: Boolean, val positions: Int = 1)
