/*
 * Dialog callback that closes the owning screen on a negative click.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

class DialogCloseHandler(private val vm: DoNotSellVM) : DialogContract() {
    override fun onNegativeClick() {
        vm.closeScreen()
    }
}
