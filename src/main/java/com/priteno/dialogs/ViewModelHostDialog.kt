/*
 * Bottom sheet that hosts a fragment-scoped ProfilePhotoViewModel on the media editor layout. The
 * view model closes the dialog through its callback, and it subscribes to state on every resume.
 */
package com.priteno.dialogs

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.viewmodels.dialog.ProfilePhotoViewModel

class ViewModelHostDialog : BaseBottomSheetDialog() {

    @get:LayoutRes
    override val layoutId = R.layout.dialog_media_editor

    private var viewModel: ProfilePhotoViewModel? = null

    override fun setup() {
        viewModel = ViewModelProvider(this).get(ProfilePhotoViewModel::class.java)
        // The callback is set before the view model is bound.
        viewModel?.callback = {
            dismiss()
        }
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.subscribeToState()
    }
}
