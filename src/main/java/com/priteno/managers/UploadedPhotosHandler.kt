/*
 * Sends one chat photo message per uploaded media item, using an empty media id when one is
 * missing, then logs the upload.
 */
package com.priteno.managers

import com.priteno.model.SocialMediaUploadEvent

internal object UploadedPhotosHandler : (SocialMediaUploadEvent) -> Unit {
    override fun invoke(event: SocialMediaUploadEvent) {
        // A null response or uploaded list sends nothing, but the analytics log still runs.
        event.mediaResponse?.uploaded?.forEach {
            ChatManager.sendPhotoMessage(event.placement, null, userId = event.userId, mediaId = it.id.orEmpty())
        }

        AnalyticsManager.logSocialMediaUpload(event)
    }
}
