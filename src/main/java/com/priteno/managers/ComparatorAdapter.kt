/*
 * Adapts a two-argument lambda to java.util.Comparator, returning its result unchanged.
 */
package com.priteno.managers

import java.util.Comparator

class ComparatorAdapter(private val comparator: (Any?, Any?) -> Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = comparator(o1, o2)
}
