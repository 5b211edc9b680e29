/*
 * Function object that returns the logical negation of its Boolean argument.
 */
package com.priteno.views

internal object BooleanInverter : (Boolean) -> Boolean {
    override fun invoke(isOpen: Boolean): Boolean = !isOpen
}
