/*
 * Bottom sheet that binds a ServerDataViewModel and wires its two exits: success only dismisses,
 * while dismissal first runs the caller-set callback, then closes.
 */
package com.priteno.dialogs

import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.viewmodels.dialog.ServerDataViewModel

class CallbackActionDialog : BaseBottomSheetDialog() {
    /**
     * When this is null, dismissal just closes the sheet.
     */
    var callback: (() -> Unit)? = null

    override val layoutId = R.layout.spin_now_popup

    override fun setup() {
        val viewModel = ViewModelProvider(this).get(ServerDataViewModel::class.java).apply {
            onSuccess = { dismiss() }
            onDismiss = {
                callback?.invoke()
                dismiss()
            }
        }
        binding.setVariable(BR.viewModel, viewModel)
    }
}
