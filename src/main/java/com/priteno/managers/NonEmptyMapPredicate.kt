/*
 * Predicate that is true only when the given map holds at least one key.
 */
package com.priteno.managers

internal object NonEmptyMapPredicate : (HashMap<String, ArrayList<String>>) -> Boolean {
    override fun invoke(value: HashMap<String, ArrayList<String>>): Boolean {
        return !value.isEmpty()
    }
}
