package com.priteno.managers

/**
 * Comparator adapter backed by a two-argument function.
 */
class FunctionComparator(val comparison: (Any?, Any?) -> Number) : Comparator<Any?> {
    /**
     * toInt truncates fractions, so a result of 0.5 compares as equal.
     */
    override fun compare(a: Any?, b: Any?): Int = comparison(a, b).toInt()
}
