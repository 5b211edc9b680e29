package com.priteno.viewmodels

import android.os.Bundle
import com.priteno.dialogs.DialogContract
import com.priteno.managers.ChatManager

/**
 * Deleting the chat was confirmed: it goes, and so does the screen.
 */
class DeleteConfirmDialogListener(private val viewModel: ChatPrivateVM) : DialogContract() {
    override fun onResult(result: Bundle?) {
        viewModel.chatUserId?.let { ChatManager.deleteChats(listOf(it)) }
        viewModel.resetNavigation()
    }
}
