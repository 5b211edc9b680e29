/*
 * A typing indicator event between two users, with a start or stop status and an event time parsed
 * by DateAdapter.
 */
package com.priteno.sockets.responses

import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

class TypingStatusResponse {

    @Expose
    var fromUserId: String = ""

    @Expose
    val toUserId: String = ""

    @Expose
    var status: TypingStatus = TypingStatus.STOP

    @Expose
    @JsonAdapter(DateAdapter::class)
    val eventAt: Date = Date()

    enum class TypingStatus {
        // The wire values are the lowercase strings start and stop, and the status field starts as
        // STOP.
        @SerializedName("start")
        START,
        @SerializedName("stop")
        STOP
    }
}
