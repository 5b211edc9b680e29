package com.priteno.viewmodels

/**
 * Immutable position and duration pair; equality compares both fields.
 */
data class IndicatorData(val position: Int, val duration: Int)
