/*
 * Predicate that returns true only for lists holding at least one element.
 */
package com.priteno.managers

private object NonEmptyListCheck : Function1<List<*>, Boolean> {
    override fun invoke(list: List<*>): Boolean {
        return list.isNotEmpty()
    }
}
