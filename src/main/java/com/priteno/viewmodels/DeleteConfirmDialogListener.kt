package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.ChatManager

/**
 * Deleting the chat was confirmed: it goes, and so does the screen.
 */
class DeleteConfirmDialogListener(private val viewModel: ChatPrivateVM) : DialogContract() {
    override fun onPositiveClick() {
        viewModel.chatUserId?.let { ChatManager.deleteChats(listOf(it)) }
        viewModel.resetNavigation()
    }
}
