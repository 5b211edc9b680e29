package com.priteno.managers


/**
 * True when the status code is 1.
 */
internal object StatusIsOne : Function1<Int, Boolean> {
    /**
     * Every other value, including 0 and negatives, counts as false.
     */
    override fun invoke(p1: Int) = p1 == 1
}
