/*
 * Dismisses the button's popup when invoked and ignores the Long argument.
 */
package com.priteno.views

internal class DismissDialogFunction(private val button: SpinButton) : (Long) -> Unit {

    override fun invoke(delaySecs: Long) {
        button.popup.dismiss()
    }
}
