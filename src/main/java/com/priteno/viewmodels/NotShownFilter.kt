/*
 * A predicate that passes only false values by inverting the shown flag.
 */
package com.priteno.viewmodels

internal object NotShownFilter : (Boolean) -> Boolean {

    override fun invoke(shown: Boolean): Boolean {
        return !shown
    }
}
