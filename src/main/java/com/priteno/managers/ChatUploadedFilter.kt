/*
 * Passes only upload events made through the chat that reached UPLOADED status; other sources or
 * statuses are dropped.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import com.priteno.model.SocialMediaUploadEvent

internal object ChatUploadedFilter : (SocialMediaUploadEvent) -> Boolean {
    override fun invoke(event: SocialMediaUploadEvent): Boolean {
        return event.socialMediaVia == SocialMediaUploadEvent.SocialMediaVia.CHAT &&
                event.event == MediaUploadEvent.MediaUploadStatus.UPLOADED
    }
}
