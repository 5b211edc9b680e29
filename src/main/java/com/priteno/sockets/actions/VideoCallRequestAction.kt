/*
 * Builds the "privateVideo" socket request: the init block stores a JSON params object with the
 * action name, the target user and only those optional ids, duration, stream or reaction fields
 * that are non-null. The nested enum maps action names to constants and back.
 */
package com.priteno.sockets.actions

import com.priteno.sockets.SocketAction
import com.google.gson.JsonObject

class VideoCallRequestAction(
    val action: VideoCallAction,
    val toUserId: String,
    val fromUserId: String? = null,
    val fromVideoId:String? = null,
    val toVideoId:String? = null,
    val duration:Int? = null,
    val streamId:String? = null,
    val reactionId:String? = null
) : SocketAction() {


    /**
     * Constructor properties are assigned before init runs, so createParams can read all of them
     * here.
     */
    init {
        method = "privateVideo"
        params = createParams()
    }

    private fun createParams() = JsonObject().apply {
        addProperty("videoAction", action.actionName)
        addProperty("toUserId", toUserId)
        fromVideoId?.let { addProperty("fromVideoId", it) }
        toVideoId?.let { addProperty("toVideoId", it)}
        duration?.let { addProperty("duration", it) }
        fromUserId?.let { addProperty("fromUserId", it) }
        streamId?.let { addProperty("streamId", it) }
        // A reaction also adds a fixed providerId of "2" alongside reactionId.
        reactionId?.let {
            addProperty("reactionId", reactionId)
            addProperty("providerId", "2")
        }
    }

    /**
     * Null here means the request declares no response data class.
     */
    override val responseDataClass: Class<*>? = null

    enum class VideoCallAction(val actionName:String) {
        EMPTY(""),
        INVITATION("privateVideoInvintation"),
        ACCESS_CALL("privateVideoAcsessCall"),
        REJECT_CALL("privateVideoRejectCall"),
        END_CALL("privateVideoEndCall"),
        STOP_CALL("privateVideoStop"),
        STOP_BY_TIMEOUT_CALL("privateVideoStopByTimeout"),
        CALL_REACTION("videoCallReaction");

        companion object {
            /**
             * Any unmatched string, including an empty one, falls back to EMPTY instead of
             * throwing.
             */
            fun getVideoCallAction(value: String): VideoCallAction {
                values().forEach { if (it.actionName == value) return it }
                return EMPTY
            }
        }
    }
}
