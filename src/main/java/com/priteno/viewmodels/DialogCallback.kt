/*
 * Dialog listener that resets navigation on the owning GuestProfileViewModel when the negative
 * button is clicked.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

class DialogCallback(private val owner: GuestProfileViewModel) : DialogContract() {
    override fun onNegativeClick() {
        owner.resetNavigation()
    }
}
