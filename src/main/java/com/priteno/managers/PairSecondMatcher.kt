/*
 * Predicate that is true when a pair's second element equals the expected Int. A null second gives
 * false, and a non-Int second throws on the cast.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class PairSecondMatcher(private val expectedValue: Int) : Lambda<Boolean>(1), (Pair<*, *>) -> Boolean {
    override fun invoke(pair: Pair<*, *>): Boolean = (pair.second as Int?) == expectedValue
}
