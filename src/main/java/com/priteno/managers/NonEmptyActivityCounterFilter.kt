/*
 * Predicate that passes any activity counter not equal to ActivityCounter.EMPTY. The comparison
 * uses ActivityCounter's equals, and one shared instance is exposed.
 */
package com.priteno.managers

import com.priteno.model.ActivityCounter
import kotlin.jvm.internal.Lambda

internal class NonEmptyActivityCounterFilter : Lambda<Boolean>(1), (ActivityCounter) -> Boolean {
    override fun invoke(counter: ActivityCounter) = counter != ActivityCounter.EMPTY

    companion object {
        private val instance = NonEmptyActivityCounterFilter()

        fun getInstance(): NonEmptyActivityCounterFilter {
            return instance
        }
    }
}
