/*
 * Returns the given list unchanged, typed as an Iterable.
 */
package com.priteno.managers

internal object ListToIterableMapper : (List<Any>) -> Iterable<Any> {
    override fun invoke(it: List<Any>): Iterable<Any> = it
}
