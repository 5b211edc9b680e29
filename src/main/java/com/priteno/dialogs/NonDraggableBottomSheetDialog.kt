/*
 * Cancelable bottom sheet for the skipped hook verification, which the user cannot drag. Each time
 * setup runs it records in PrefsStore that the hook tutorial was shown. The layout's onDismiss
 * variable is bound to a lambda that dismisses the dialog.
 */
package com.priteno.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.priteno.BR
import com.priteno.R
import com.priteno.utils.PrefsStore
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NonDraggableBottomSheetDialog : BaseBottomSheetDialog() {
    @LayoutRes override val layoutId = R.layout.dialog_skip_hook_verification
    override fun isDialogCancelable(): Boolean = true
    private val dismissAction : () -> Unit = { dismiss() }

    override fun setup() {
        // This is recorded when the sheet is set up, whether or not the user interacts with it.
        PrefsStore.markHookTutorialShown()
        binding.setVariable(BR.onDismiss, dismissAction)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the content view's parent is the bottom-sheet container that
        // BottomSheetBehavior.from expects. Only dragging is disabled; tapping outside and back
        // still cancel.
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            isDraggable = false
        }
    }
}
