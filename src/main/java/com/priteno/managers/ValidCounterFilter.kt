/*
 * Predicate that passes every integer except -1, which it filters out.
 */
package com.priteno.managers

internal class ValidCounterFilter: (Int) -> Boolean by { it != -1 }
