/*
 * A video moderation result, parallel to the photo one but taking its content level from nested
 * attributes. Each getType call turns the raw type string into ServerMessageTypes, and
 * typeApproved maps that to the numeric verdict.
 */
package com.priteno.sockets.responses

import com.priteno.server.model.Attributes
import com.priteno.sockets.events.ServerMessageTypes
import com.google.gson.annotations.Expose

class VideoMessageApprovedResult(rawData: String) : ServerSocketMessage(rawData) ,ApprovedMediaMessage{
    @Expose
    var attributes: Attributes? = null
    /**
     * Gives 0 when attributes is null.
     */
    override val contentLevel: Int
        get() = attributes?.level ?: 0

    @Expose
    private var type: String? = null

    override fun getType(): ServerMessageTypes = ServerMessageTypes.getType(type)

    @Expose
    override var userId: String = ""
        private set

    @Expose
    private var videoId = ""

    override val mediaId: String
        get() = videoId

    // 1 = approved, 2 = declined, 3 = any other message type
    override val typeApproved: Int
        get() = when (getType()) {
            // Only the two VIDEO_SEND verdicts count here, so a photo type gives 3.
            ServerMessageTypes.VIDEO_SEND_APPROVED -> 1
            ServerMessageTypes.VIDEO_SEND_DECLINED -> 2
            else -> 3
        }

}
