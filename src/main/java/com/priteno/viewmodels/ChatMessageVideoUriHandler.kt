package com.priteno.viewmodels

import android.net.Uri
import com.priteno.managers.AppManager
import com.priteno.server.model.chats.ChatMessage
import io.reactivex.functions.Consumer

/**
 * Plays a video the user sent that is still on the device.
 */
class ChatMessageVideoUriHandler(
    private val chatMessage: ChatMessage,
    private val uri: Uri,
    private val isPlaying: Boolean,
    private val position: Long,
    private val viewModel: ChatPrivateVM
) : Consumer<Boolean> {
    override fun accept(allowed: Boolean) {
        AppManager.showVideoFragment(uri, position, isPlaying)
    }
}
