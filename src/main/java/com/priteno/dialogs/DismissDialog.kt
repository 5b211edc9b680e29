/*
 * Bottom sheet bound to an ActionViewModel whose callback dismisses the sheet, so whatever the
 * layout triggers on that callback closes it.
 */
package com.priteno.dialogs

import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.viewmodels.dialog.ActionViewModel

class DismissDialog : BaseBottomSheetDialog() {
    override val layoutId = R.layout.soft_update_popup

    override fun setup() {
        val viewModel = ViewModelProvider(this).get(ActionViewModel::class.java).apply {
            callback = {
                dismiss()
            }
        }
        binding.setVariable(BR.viewModel, viewModel)
    }
}
