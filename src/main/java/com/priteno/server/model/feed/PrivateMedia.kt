/*
 * Pairs a list of feed media with a status that defaults to UNKNOWN.
 */
package com.priteno.server.model.feed

import com.google.gson.annotations.SerializedName

data class PrivateMedia(
    val status: PrivateMediaStatus=PrivateMediaStatus.UNKNOWN,
    val media: List<FeedList.Media>
) {
    /**
     * Gson reads and writes each constant by its SerializedName string, for example ACCEPTED as
     * "accepted".
     */
    enum class PrivateMediaStatus(){
        @SerializedName("waitingForAccept") WAITING_FOR_ACCEPT,
        @SerializedName("accepted") ACCEPTED,
        @SerializedName("denied") DENIED,
        @SerializedName("unknown") UNKNOWN
    }
}
