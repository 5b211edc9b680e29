/*
 * Bottom sheet that binds an ActionDialogViewModel and lets it close the sheet.
 */
package com.priteno.dialogs

import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.viewmodels.dialog.ActionDialogViewModel

class ChoiceDialog: BaseBottomSheetDialog() {
    private var viewModel: ActionDialogViewModel? = null
    override val layoutId: Int = R.layout.auth_popup
    private var listener: ActionDialogViewModel.ActionListener? = null

    override fun setup() {
        viewModel = ViewModelProvider(this).get(ActionDialogViewModel::class.java)
        binding.setVariable(BR.viewModel, viewModel)
        viewModel?.setActionListener(listener)
        viewModel?.setOnDismiss { dismiss() }
    }

    /**
     * Only a listener set before setup runs in onCreateView reaches the view model; later calls
     * just update the field.
     */
    fun setListener(listener: ActionDialogViewModel.ActionListener?) {
        this.listener = listener
    }
}
