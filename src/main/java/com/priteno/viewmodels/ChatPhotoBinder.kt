/*
 * Upload progress callback for a chat photo that rounds each value to an Int and sends it to the
 * adapter row found by the photo Uri and message time.
 */
package com.priteno.viewmodels

import android.net.Uri
import com.priteno.server.model.chats.ChatMessage
import kotlin.math.roundToInt

class ChatPhotoBinder(private val vm: ChatPrivateVM, private val photoUri: Uri, private val message: ChatMessage) : Function1<Double, Unit> {
    override fun invoke(progress: Double) {
        vm.chatAdapter.updateTemporaryProgress(progress.roundToInt(), vm.chatAdapter.findUploadPosition(photoUri, message.time))
    }
}
