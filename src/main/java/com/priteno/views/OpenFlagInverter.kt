/*
 * Flips an open/closed flag, usable wherever a Boolean-to-Boolean function is expected.
 */
package com.priteno.views

object OpenFlagInverter : (Boolean) -> Boolean {
    override fun invoke(isOpen: Boolean): Boolean = !isOpen
}
