/*
 * True when the list holds at least one element, and false when it is empty.
 */
package com.priteno.managers

internal object StepsNotEmptyPredicate : Function1<List<*>, Boolean> {
    override fun invoke(steps: List<*>) = steps.isNotEmpty()

}
