/*
 * Callback that accepts a Long value and ignores it completely.
 */
package com.priteno.managers

object IgnoreLongHandler : (Long) -> Unit { override fun invoke(value: Long) {
}}
