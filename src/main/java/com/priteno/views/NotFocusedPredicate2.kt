/*
 * Negates focus, so a filter passes only focus-lost values.
 */
package com.priteno.views

internal object NotFocusedPredicate2 : Function1<Boolean, Boolean> {
    override fun invoke(hasFocus: Boolean) = hasFocus.not()
}
