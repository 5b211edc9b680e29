/*
 * Runs after chat selections are deleted: it closes any open action mode and shows a toast. The
 * toast's plural wording follows the number of items the chat adapter reports as selected at that
 * moment.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.DialogManager
import com.priteno.server.model.BaseData

internal class SelectionDeletedHandler(private val owner: ChatsViewModel) : Function1<BaseData, Unit> {
    override operator fun invoke(data: BaseData) {
        owner.actionMode?.finish()
        val msg = owner.app.getString(R.string.successfully_deleted_msg, owner.app.resources.getQuantityString(R.plurals.deleted_likes, owner.chatAdapter.selectedItems().size))
        DialogManager.showPlainToast(msg, false)
    }
}
