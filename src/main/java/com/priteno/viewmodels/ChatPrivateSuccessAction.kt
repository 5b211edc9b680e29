/*
 * Receives a BaseData result, sets scammerChecked on the chat view model, then shows a plain toast
 * whose text fills a string resource with the quantity-1 form of the complaint-sent plural.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.DialogManager
import com.priteno.server.model.BaseData
import kotlin.jvm.internal.Lambda

internal class ChatPrivateSuccessAction(private val chatVm: ChatPrivateVM) : Lambda<Unit>(1), Function1<BaseData, Unit> {
    override fun invoke(it: BaseData) {
        with(chatVm) {
            scammerChecked = true
            val message = app.getString(
                R.string.invoke_text_083e,
                app.resources.getQuantityString(R.plurals.complain_has_been_sent, 1)
            )
            DialogManager.showPlainToast(message, false)
        }
    }
}
