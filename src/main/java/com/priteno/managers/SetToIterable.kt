/*
 * Returns the given set unchanged, typed as an Iterable of nullable elements.
 */
package com.priteno.managers

internal object SetToIterable : (Set<*>) -> Iterable<Any?> {
    override fun invoke(list: Set<*>): Iterable<Any?> = list
}
