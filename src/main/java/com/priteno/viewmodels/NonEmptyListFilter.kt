/*
 * Predicate that lets through only lists holding at least one element.
 */
package com.priteno.viewmodels

internal object NonEmptyListFilter: (List<*>) -> Boolean
{
    override fun invoke(event: List<*>) = event.isNotEmpty()
}
