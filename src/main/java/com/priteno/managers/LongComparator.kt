/*
 * Orders two Long values ascending, returning negative, zero or positive as compareTo does.
 */
package com.priteno.managers

internal object LongComparator : (Long, Long) -> Int {

    override fun invoke(left: Long, right: Long): Int {
        return left.compareTo(right)
    }

}
