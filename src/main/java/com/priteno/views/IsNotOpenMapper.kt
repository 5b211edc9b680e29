/*
 * A stateless function object that returns the negation of its Boolean input.
 */
package com.priteno.views

internal object IsNotOpenMapper : ((Boolean) -> Boolean)
{
    override fun invoke(isOpen: Boolean): Boolean = !isOpen
}
