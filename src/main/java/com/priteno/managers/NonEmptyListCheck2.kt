/*
 * Predicate that is true only when the list has at least one element.
 */
package com.priteno.managers

internal object NonEmptyListCheck2 : (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean {
        return list.isNotEmpty()
    }
}
