/*
 * Returns the given list itself, typed as an Iterable, without copying.
 */
package com.priteno.managers

internal object ListToIterableMapper : Function1<List<Any>, Iterable<Any>> {
    override fun invoke(list: List<Any>): Iterable<Any> = list
}
