/*
 * Sets UPLOADED or, when uploaded is null or empty, ERROR on the given event, stores the response
 * on it and emits it on MediaUploadManager.mediaUploadSubject. Story uploads also schedule a
 * stories refresh and show a toast.
 */
package com.priteno.managers

import com.priteno.R
import com.priteno.model.MediaUploadEvent
import com.priteno.model.SocialMediaUploadEvent
import com.priteno.server.responses.UploadSocialMediaResponse

class SocialMediaUploadHandler(private val event: SocialMediaUploadEvent) : (UploadSocialMediaResponse) -> Unit {
	override fun invoke(response: UploadSocialMediaResponse) {
		event.event = if (!response.uploaded.isNullOrEmpty()) MediaUploadEvent.MediaUploadStatus.UPLOADED else MediaUploadEvent.MediaUploadStatus.ERROR
		event.mediaResponse = response
		MediaUploadManager.mediaUploadSubject.onNext(event)
		if (event.socialMediaVia == SocialMediaUploadEvent.SocialMediaVia.STORY) {
			StoryManager.scheduleStoriesRefresh(1000L)
			DialogManager.showStringToast(R.string.text_uploading_started, R.drawable.ic_negative_state, false)
		}
	}
}
