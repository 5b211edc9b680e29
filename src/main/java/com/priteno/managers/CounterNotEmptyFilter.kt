/*
 * Predicate that passes any activity counter not equal to ActivityCounter.EMPTY.
 */
package com.priteno.managers

import com.priteno.model.ActivityCounter

internal class CounterNotEmptyFilter: (ActivityCounter) -> Boolean by { it != ActivityCounter.EMPTY }
