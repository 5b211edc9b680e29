package com.priteno.viewmodels

import android.net.Uri
import com.priteno.managers.AppManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Photo
import io.reactivex.functions.Consumer

/**
 * Opens full screen a photo the user sent that is still on the device.
 */
class PhotoUriReadHandler(private val chatMessage: ChatMessage, private val uri: Uri, private val viewModel: ChatPrivateVM) : Consumer<Boolean> {
    override fun accept(allowed: Boolean) {
        AppManager.showPhotosFragment(arrayListOf(Photo().apply { id = chatMessage.id; normal = uri.toString() }), 0)
    }
}
