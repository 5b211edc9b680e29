package com.priteno.dialogs

import com.priteno.BR
import com.priteno.R

class ConfirmDialog : BaseBottomSheetDialog() {

    // The skip-verification sheet: its binding (DialogActionsBinding) takes the confirm listener.
    override val layoutId = R.layout.verify_skip_dialog

    private var listener: ConfirmListener? = null

    override fun setup() {
        // A listener not set before setup is bound as null.
        binding.setVariable(BR.confirmListener, listener)
    }

    /**
     * Set it before setup binds it.
     */
    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
