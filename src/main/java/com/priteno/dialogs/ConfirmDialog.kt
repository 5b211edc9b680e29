package com.priteno.dialogs

import com.priteno.BR
import com.priteno.R

class ConfirmDialog : BaseBottomSheetDialog() {

    override val layoutId = R.layout.layout_confirm_view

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
