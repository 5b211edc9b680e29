package com.priteno.managers

import kotlin.math.sign

/**
 * Comparator adapter backed by a two-argument function.
 */
class FunctionComparator(val comparison: (Any?, Any?) -> Number) : Comparator<Any?> {
    /**
     * Only the sign of the result is used, so a result of 0.5 compares as greater.
     */
    override fun compare(a: Any?, b: Any?): Int = comparison(a, b).toDouble().sign.toInt()
}
