package com.priteno.dialogs

import com.priteno.BR
import com.priteno.R
import com.priteno.managers.VerificationManager.VerifyProfileCallback

class ConfirmDialog : BaseBottomSheetDialog() {

    override val layoutId = R.layout.layout_confirm_view

    private var listener: ConfirmListener? = null

    override fun setup() {
        // A listener not set before setup is bound as null.
        binding.setVariable(BR.confirmListener, listener)
    }

    /**
     * Takes a VerifyProfileCallback, stored as a ConfirmListener; set it before setup binds it.
     */
    fun setListener(listener: VerifyProfileCallback?) {
        this.listener = listener
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
