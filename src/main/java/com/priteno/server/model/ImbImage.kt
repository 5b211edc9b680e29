/*
 * Holds one image's avatar and full-size strings plus optional Attributes, and turns the
 * attributes' approvedFromMessenger and level values into yes/no checks. Fields marked @Expose
 * take part in Gson serialization. All status methods read the same attributes object, which
 * setPhotoApproveStatus replaces.
 */
package com.priteno.server.model

import android.text.TextUtils
import com.google.gson.annotations.Expose

class ImbImage {

    @Expose
    var id: String? = ""

    @Expose
    var avatar: String? = null

    @Expose
    var fullSize: String? = null

    @Expose
    var attributes: Attributes? = null

    /**
     * Reports 0 when no Attributes are present, otherwise the raw approvedFromMessenger value.
     */
    val photoApproveStatus: Int
        get() = if (attributes == null) {
            PHOTO_WAS_NOT_IN_MESSENGER_APPROVE_QUEUE
        } else {
            requireNotNull(attributes).approvedFromMessenger
        }

    /**
     * TextUtils.isEmpty treats null and empty alike, so both strings must have content.
     */
    fun isInitialized(): Boolean = !TextUtils.isEmpty(avatar) && !TextUtils.isEmpty(fullSize)

    fun isPhotoApprovePending(): Boolean {
        // With attributes null both comparisons are against null, so this gives false even though
        // photoApproveStatus reports 0 in that case.
        return (attributes?.approvedFromMessenger == PHOTO_FROM_MESSENGER_PENDING) ||
               (attributes?.approvedFromMessenger == PHOTO_WAS_NOT_IN_MESSENGER_APPROVE_QUEUE)
    }

    fun isPhotoDeclined(): Boolean = attributes?.approvedFromMessenger == PHOTO_FROM_MESSENGER_DECLINED

    /**
     * Status 1 alone is not enough; the level must also be one of the five known values.
     */
    fun isPhotoApproved(): Boolean = attributes?.approvedFromMessenger == PHOTO_FROM_MESSENGER_APPROVED && isPhotoLevelNormal()

    // Every known level is accepted; only a missing or unknown level is not.
    fun isPhotoLevelNormal(): Boolean =
        when (attributes?.level) {
            PHOTO_LEVEL_NORMAL, PHOTO_LEVEL_SOCIAL, PHOTO_LEVEL_SEXY, PHOTO_LEVEL_LIGHT, PHOTO_LEVEL_HARD -> true
            else -> false
        }

    fun isPhotoLevelHard() = attributes?.level == PHOTO_LEVEL_HARD

    fun setPhotoApproveStatus(approveStatus: Int) {
        attributes = Attributes(approveStatus)
    }

    companion object {
        const val PHOTO_FROM_MESSENGER_APPROVED = 1
        const val PHOTO_FROM_MESSENGER_DECLINED = 2
        const val PHOTO_FROM_MESSENGER_PENDING = 3
        private const val PHOTO_WAS_NOT_IN_MESSENGER_APPROVE_QUEUE = 0
        private const val PHOTO_LEVEL_NORMAL = 0
        private const val PHOTO_LEVEL_SEXY = 1
        private const val PHOTO_LEVEL_HARD = 2
        private const val PHOTO_LEVEL_SOCIAL = 3
        private const val PHOTO_LEVEL_LIGHT = 4
    }
}
