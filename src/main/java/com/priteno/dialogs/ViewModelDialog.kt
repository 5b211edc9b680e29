/*
 * Full-screen dialog built on BaseViewModelDialog with a CallbackDialogViewModel, showing the
 * Instagram success layout. Back and tapping outside both cancel it. Once the view exists, the
 * view model's callback is set to dismiss this dialog.
 */
package com.priteno.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.priteno.R
import com.priteno.viewmodels.dialog.CallbackDialogViewModel

class ViewModelDialog : BaseViewModelDialog<CallbackDialogViewModel>() {
    @LayoutRes override fun getLayoutId(): Int = R.layout.instagram_success_popup
    override fun getViewModelClass(): Class<CallbackDialogViewModel> = CallbackDialogViewModel::class.java

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before the superclass creates the dialog, or the full-screen theme
        // would not be used.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullscreenDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null for a fragment shown as embedded content, and then these settings are
        // skipped.
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        (viewModel as? CallbackDialogViewModel)?.callback = { dismiss() }
    }
}
