/*
 * Callback that casts its argument to ChatMessage and resends the stored uri, caption and source
 * through sendMediaFromUriInternal with that message's time.
 */
package com.priteno.viewmodels

import android.net.Uri
import com.priteno.server.model.chats.ChatMessage

internal class ChatMessageTimeHandler(
    val viewModel: ChatPrivateVM,
    private val uri: Uri,
    private val caption: String,
    private val source: String,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val msgTime = (p1 as ChatMessage).time
        viewModel.sendMediaFromUriInternal(uri, caption, msgTime, source)
    }
}
