/*
 * A singleton predicate that passes only false values, meaning the activity became inactive.
 */
package com.priteno.activities

internal class HiddenUiFilter private constructor() : (Boolean) -> Boolean {

    override fun invoke(ui: Boolean) = !ui

    companion object {
        val instance = HiddenUiFilter()
    }
}
