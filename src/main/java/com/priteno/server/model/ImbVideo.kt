package com.priteno.server.model

import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2
import java.util.Date

class ImbVideo {

    @a_2
    @c_2("id")
    var id: String? = null

    @a_2
    var hash: String? = null

    @a_2
    var video: String? = null

    @a_2
    var preview: String? = null

    @a_2
    var slideshow: String? = null

    @a_2
    @b_2(DateAdapter::class)
    var createdAt: Date? = null

    @a_2
    var duration: Int = 0

    @a_2
    var isApproved: Boolean = false

    @a_2
    var attributes: Attributes? = null

    @a_2
    var isConverted: Boolean = false


    /**
     * A missing attributes reports 0, meaning never queued for approval.
     */
    val videoApproveStatus: Int
        get() = if (attributes == null) {
            VIDEO_WAS_NOT_IN_MESSENGER_APPROVE_QUEUE
        } else {
            requireNotNull(attributes).approvedFromMessenger
        }

    fun isVideoApprovePending(): Boolean {
        // Unlike images, status 0 is not treated as pending here.
        return attributes?.approvedFromMessenger == VIDEO_FROM_MESSENGER_PENDING
    }

    fun isVideoApproveDeclined(): Boolean {
        return attributes?.approvedFromMessenger == VIDEO_FROM_MESSENGER_DECLINED
    }

    fun isVideoApproved(): Boolean {
        // Only level 0 passes, so an approved video with level 1 or 2 still returns false.
        return attributes?.approvedFromMessenger == VIDEO_FROM_MESSENGER_APPROVED && isVideoLevelNormal()
    }

    fun isVideoLevelNormal(): Boolean {
        return attributes?.level == VIDEO_LEVEL_NORMAL
    }

    fun setVideoApproveStatus(approveStatus: Int){
        // Replaces the whole attributes object rather than changing its status in place.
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
