/*
 * Resolves a string resource through the context and sets it as the dialog's button text for the
 * given button type.
 */
package com.priteno.managers

import android.content.Context
import com.priteno.dialogs.ButtonDialog
import com.priteno.model.enums.ButtonType

/**
 * Устанавливает текст кнопки диалога.
 */
fun invokeButtonSetter(
    context: Context,
    messageResId: Int,
    dialog: ButtonDialog,
    type: ButtonType
) {
    val text = context.getString(messageResId)
    dialog.setButtonText(type, text)
}
