/*
 * Holds one video's Gson-mapped fields and derives its approval state from the optional Attributes
 * object, much as the image model does. The status methods compare
 * attributes.approvedFromMessenger and level with the companion constants, and
 * setVideoApproveStatus replaces that object.
 */
package com.priteno.server.model

import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

class ImbVideo {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    var hash: String? = null

    @Expose
    var video: String? = null

    @Expose
    var preview: String? = null

    @Expose
    var slideshow: String? = null

    /**
     * Parsed and written by DateAdapter rather than by Gson's default date handling.
     */
    @Expose
    @JsonAdapter(DateAdapter::class)
    var createdAt: Date? = null

    @Expose
    var duration: Int = 0

    @Expose
    var isApproved: Boolean = false

    @Expose
    var attributes: Attributes? = null

    @Expose
    var isConverted: Boolean = false


    val videoApproveStatus: Int
        get() = if (attributes == null) {
            VIDEO_WAS_NOT_IN_MESSENGER_APPROVE_QUEUE
        } else {
            requireNotNull(attributes).approvedFromMessenger
        }

    fun isVideoApprovePending(): Boolean {
        // Only status 3 counts as pending; a null attributes or a status of 0 gives false.
        return attributes?.approvedFromMessenger == VIDEO_FROM_MESSENGER_PENDING
    }

    fun isVideoApproveDeclined(): Boolean {
        return attributes?.approvedFromMessenger == VIDEO_FROM_MESSENGER_DECLINED
    }

    fun isVideoApproved(): Boolean {
        // Requires status 1 and a level of exactly 0, so a level of 1 or 2 keeps an approved video
        // out.
        return attributes?.approvedFromMessenger == VIDEO_FROM_MESSENGER_APPROVED && isVideoLevelNormal()
    }

    fun isVideoLevelNormal(): Boolean {
        return attributes?.level == VIDEO_LEVEL_NORMAL
    }

    /**
     * Discards the previous Attributes object, including whatever level it carried.
     */
    fun setVideoApproveStatus(approveStatus: Int){
        attributes = Attributes(approveStatus)
    }

    companion object {

        private const val VIDEO_WAS_NOT_IN_MESSENGER_APPROVE_QUEUE = 0
        const val VIDEO_FROM_MESSENGER_APPROVED = 1
        const val VIDEO_FROM_MESSENGER_DECLINED = 2
        const val VIDEO_FROM_MESSENGER_PENDING = 3
        const val VIDEO_LEVEL_NORMAL = 0
        const val VIDEO_LEVEL_SEXY = 1
        const val VIDEO_LEVEL_HARD = 2
    }

}
