/*
 * Models the server's private album status message, whose fields carry Gson Expose annotations;
 * getType turns the raw type string into a ServerMessageTypes value.
 */
package com.priteno.sockets.responses

import com.priteno.sockets.events.ServerMessageTypes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrivateAlbumStatusResult(
    rawData: String
) :
    ServerSocketMessage(rawData) {

    /**
     * Through SerializedName, Gson maps "accepted" and "denied" to ACCEPTED and DENIED.
     */
    enum class AlbumStatus {
        @SerializedName("accepted")
        ACCEPTED,

        @SerializedName("denied")
        DENIED,

        UNKNOWN
    }

    @Expose private var type: String? = null
    override fun getType(): ServerMessageTypes = ServerMessageTypes.getType(type)
    @Expose var creatorId: String = ""
    @Expose var status: AlbumStatus = AlbumStatus.UNKNOWN

}
