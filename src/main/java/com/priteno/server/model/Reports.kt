/*
 * Immutable data class holding one integer, the daily count.
 */
package com.priteno.server.model

data class Reports(val dailyCount: Int)
