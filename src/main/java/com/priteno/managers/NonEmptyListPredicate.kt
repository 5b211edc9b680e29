/*
 * True for any list with at least one element; false when empty.
 */
package com.priteno.managers

internal object NonEmptyListPredicate : Function1<List<Any>, Boolean> {
    override fun invoke(list: List<Any>): Boolean {
        return list.isNotEmpty()
    }
}
