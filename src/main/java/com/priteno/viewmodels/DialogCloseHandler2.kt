/*
 * Calls openPhotoCrop on the given gallery view model when the negative button is clicked.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

internal class DialogCloseHandler2(private val vm: PhotoGalleryViewModel) : DialogContract() {
    override fun onNegativeClick() {
        vm.openPhotoCrop()
    }
}
