/*
 * Runnable that stores a server's approval verdict for one media message. run checks whether the
 * message is a photo or a video result and calls the matching message DAO update with the user id,
 * media id, approval type and content level.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.sockets.responses.ApprovedMediaMessage
import com.priteno.sockets.responses.PhotoMessageApprovedResult
import com.priteno.sockets.responses.VideoMessageApprovedResult

class ApprovedMediaUpdateTask(
    private val mediaMessage: ApprovedMediaMessage,
    private val db: AppDB
) : Runnable {
    override fun run() {
        when (mediaMessage) {
            is PhotoMessageApprovedResult -> db.messageDao().updatePhotoMessageApprovedType(mediaMessage.userId, mediaMessage.mediaId, mediaMessage.typeApproved, mediaMessage.contentLevel)
            is VideoMessageApprovedResult -> db.messageDao().updateVideoMessageApprovedType(mediaMessage.userId, mediaMessage.mediaId, mediaMessage.typeApproved, mediaMessage.contentLevel)
        }
    }
}
