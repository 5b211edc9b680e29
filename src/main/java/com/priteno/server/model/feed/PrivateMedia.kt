package com.priteno.server.model.feed

import com.google.gson.annotations.SerializedName as c_2

/**
 * Status falls back to UNKNOWN when omitted, but media must always be supplied.
 */
data class PrivateMedia(
    val status: PrivateMediaStatus=PrivateMediaStatus.UNKNOWN,
    val media: List<FeedList.Media>
) {
    enum class PrivateMediaStatus(){
        @c_2("waitingForAccept") WAITING_FOR_ACCEPT,
        @c_2("accepted") ACCEPTED,
        @c_2("denied") DENIED,
        @c_2("unknown") UNKNOWN
    }
}
