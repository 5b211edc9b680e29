package com.priteno.managers

import android.content.Context
import com.priteno.dialogs.ButtonDialog
import com.priteno.model.enums.ButtonType

object ButtonDialogHelper {
    @JvmStatic
    fun showDialogButton(context: Context, resId: Int, name: String, d: ButtonDialog, target: ButtonType) {
        // The text comes from resId via the context's resources.
        d.setButtonText(target, context.resources.getString(resId))
    }
}
