/*
 * Returns true exactly when its argument reports that focus is absent.
 */
package com.priteno.views

internal object NotFocusedPredicate : (Boolean) -> Boolean {

    override fun invoke(hasFocus: Boolean): Boolean {
        return !hasFocus
    }
}
