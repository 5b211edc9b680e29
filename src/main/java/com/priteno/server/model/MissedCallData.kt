/*
 * Defines a Gson-mapped list of missed calls, each with ids, a DateAdapter-parsed date, a new
 * flag, an optional type and a body.
 */
package com.priteno.server.model

import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

class MissedCallData : BaseData() {
    @Expose
    val missedCalls = ArrayList<MissedCall>()

    /**
     * Every parameter has a default, which gives a no-argument constructor, so fields absent from
     * the JSON keep these values; createdAt and isNew stay writable.
     */
    data class MissedCall(
        @Expose
        val id: String = "",
        @Expose
        val senderId: String = "",
        @Expose
        @JsonAdapter(DateAdapter::class)
        var createdAt: Date = Date(),
        @Expose
        var isNew: Boolean = false,
        @Expose
        val type: MissedCallsType? = null,
        @Expose
        val body: String? = null
    )

    /**
     * Gson matches each constant by its SerializedName string; a string with no match gives a null
     * type.
     */
    enum class MissedCallsType {
        @SerializedName("internalVideoStop")
        INTERNAL_VIDEO_STOP,
        @SerializedName("internalVideoStopByTimeout")
        INTERNAL_VIDEO_STOP_BY_TIMEOUT,
        @SerializedName("internalVideoReject")
        INTERNAL_VIDEO_REJECT,
        @SerializedName("internalVideoEnd")
        INTERNAL_VIDEO_END,
    }

}
