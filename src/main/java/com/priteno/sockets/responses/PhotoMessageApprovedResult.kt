/*
 * A Gson-mapped photo moderation result, read through ApprovedMediaMessage. The raw type string is
 * turned into ServerMessageTypes on every getType call. typeApproved then folds that into a
 * numeric verdict, and photoId is surfaced as mediaId.
 */
package com.priteno.sockets.responses

import com.priteno.sockets.events.ServerMessageTypes
import com.google.gson.annotations.Expose

class PhotoMessageApprovedResult(rawData: String) : ServerSocketMessage(rawData),
    ApprovedMediaMessage {

    @Expose
    override var contentLevel: Int = 0
        private set

    @Expose
    private var type: String? = null

    override fun getType(): ServerMessageTypes = ServerMessageTypes.getType(type)

    @Expose
    override var userId: String = ""
        private set

    @Expose
    private var photoId = ""

    override val mediaId: String
        get() = photoId

    // 1 = approved, 2 = declined, 3 = any other message type
    override val typeApproved: Int
        get() = when (getType()) {
            // Only the two PHOTO verdicts map to 1 and 2, so a video verdict type gives 3.
            ServerMessageTypes.PHOTO_APPROVED -> 1
            ServerMessageTypes.PHOTO_DECLINED -> 2
            else -> 3
        }
}
