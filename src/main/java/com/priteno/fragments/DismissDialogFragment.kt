/*
 * Bottom sheet that its bound view model can close; closing notifies AppManager first and then
 * dismisses the sheet.
 */
package com.priteno.fragments

import androidx.lifecycle.ViewModelProvider
import com.priteno.R
import com.priteno.dialogs.BaseBottomSheetDialog
import com.priteno.managers.AppManager
import com.priteno.viewmodels.DismissibleViewModel

class DismissDialogFragment : BaseBottomSheetDialog() {
    override val layoutId = R.layout.membership_congrats_popup

    override fun setup() {
        // Scoped to this dialog through ViewModelProvider(this), so each sheet instance gets its
        // own view model.
        val vm = ViewModelProvider(this).get(DismissibleViewModel::class.java)
        vm.setOnDismissListener {
            AppManager.notifyClose()
            dismiss()
        }
        // 92: data binding variable id of the view model
        binding.setVariable(92, vm)
    }
}
