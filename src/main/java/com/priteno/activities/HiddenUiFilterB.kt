/*
 * A second singleton predicate, identical in behaviour, that keeps only false values.
 */
package com.priteno.activities

internal class HiddenUiFilterB private constructor() : (Boolean) -> Boolean {

    override fun invoke(ui: Boolean) = !ui

    companion object {
        val instance = HiddenUiFilterB()
    }
}
