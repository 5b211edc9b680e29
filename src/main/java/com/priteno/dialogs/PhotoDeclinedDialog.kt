/*
 * Bottom sheet whose view model reports a boolean choice.
 */
package com.priteno.dialogs

import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.viewmodels.dialog.PhotoDeclinedViewModel

class PhotoDeclinedDialog : BaseBottomSheetDialog() {
    var onConfirm: (() -> Unit)? = null

    override val layoutId: Int = R.layout.add_photo_popup

    override fun setup() {
        val viewModel = ViewModelProvider(this).get(PhotoDeclinedViewModel::class.java)
        viewModel.setConfirmCallback{
            // The sheet closes for either answer; onConfirm runs only when the callback receives
            // true, and after the dismiss call.
            dismiss()
            if (it)
                onConfirm?.invoke()
        }
        binding.setVariable(BR.viewModel, viewModel)
    }

    companion object {
    }
}
