/*
 * Stateless shared action whose only effect is calling AppManager.showB2Fragment.
 */
package com.priteno.managers

internal class ResetStateAction private constructor() : () -> Unit {
    override fun invoke() {
        AppManager.showB2Fragment()
    }

    companion object {
        val instance = ResetStateAction()
    }
}
