/*
 * Dialog callback that turns on the owner's selection mode when the negative button is clicked.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

class DialogDismissCallback internal constructor(private val owner: ProfileEditViewModel) : DialogContract() {
    override fun onNegativeClick() {
        this.owner.selectionMode.set(true)
    }
}
