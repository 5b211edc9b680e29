/*
 * Marks the given MediaUploadEvent as UPLOADED, stores the returned photo and its id on it, then
 * notifies the subject and the callback, each only if it is non-null.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.profile.Photo
import io.reactivex.subjects.PublishSubject

// Wrapper for upload success feedback
internal class PhotoUploadSuccessHandler(
    private val event: MediaUploadEvent,
    private val subject: PublishSubject<MediaUploadEvent>?,
    private val callback: ((Photo) -> Unit)?
) : (Photo) -> Unit {
    override fun invoke(response: Photo) {
        event.event = MediaUploadEvent.MediaUploadStatus.UPLOADED
        event.photo = response
        event.mediaId = response.id
        // The fields are set before emitting, so subscribers see the completed event.
        subject?.onNext(event)
        callback?.invoke(response)
    }
}
