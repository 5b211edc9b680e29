/*
 * Immutable pair of two Ints, compared by identity because it is not a data class.
 */
package com.priteno.utils

class IntPair(val first: Int, val second: Int)
