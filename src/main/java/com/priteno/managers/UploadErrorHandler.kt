/*
 * On an upload failure, lets MediaUploadManager process the event and the error, then re-emits the
 * same event on the subject.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import io.reactivex.subjects.PublishSubject

// Wrapper for error feedback
internal class UploadErrorHandler(
    private val subject: PublishSubject<MediaUploadEvent>?,
    private val event: MediaUploadEvent
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // With a null subject nothing happens at all, not even the handleUploadError call.
        subject?.let {
            MediaUploadManager.handleUploadError(event, error)
            it.onNext(event)
        }
    }
}
