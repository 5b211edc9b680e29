/*
 * Filter-style check that lets a list pass only when it is not empty.
 */
package com.priteno.managers

private object NonEmptyListPredicate : Function1<List<*>, Boolean> {
    override fun invoke(list: List<*>): Boolean {
        return list.isNotEmpty()
    }
}
