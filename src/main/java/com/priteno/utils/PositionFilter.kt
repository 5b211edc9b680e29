/*
 * Lets a caller decide, position by position, whether a position is allowed.
 */
package com.priteno.utils

interface PositionFilter {
    fun isPositionAllowed(position: Int): Boolean
}
