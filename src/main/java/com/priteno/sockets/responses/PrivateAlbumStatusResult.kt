package com.priteno.sockets.responses

import com.priteno.sockets.events.ServerMessageTypes
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class PrivateAlbumStatusResult(
    rawData: String
) :
    ServerSocketMessage(rawData) {

    enum class AlbumStatus {
        @c_2("accepted")
        ACCEPTED,

        @c_2("denied")
        DENIED,

        /**
         * Has no string mapping, unlike the other two constants.
         */
        UNKNOWN
    }

    @a_2 private var type: String? = null
    override fun getType(): ServerMessageTypes = ServerMessageTypes.getType(type)
    @a_2 var creatorId: String = ""
    /**
     * Keeps this default until parsing sets a status.
     */
    @a_2 var status: AlbumStatus = AlbumStatus.UNKNOWN

}
