package com.priteno.managers

/**
 * Predicate that passes only lists holding at least one element.
 */
internal class NonEmptyListFilter: (List<*>) -> Boolean by { it.isNotEmpty() }
