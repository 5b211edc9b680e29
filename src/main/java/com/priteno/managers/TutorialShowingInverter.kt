/*
 * Returns the negation of the given flag: true maps to false and false to true.
 */
package com.priteno.managers

internal object TutorialShowingInverter : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean = !p1
}
