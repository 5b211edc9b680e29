/*
 * Error callback for one upload that first passes the event and error to MediaUploadManager, then
 * emits the same event on the subject.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import io.reactivex.subjects.PublishSubject

internal class MediaUploadErrorHandler(
		private val subject: PublishSubject<MediaUploadEvent>,
		private val event: MediaUploadEvent
) : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable) {
		MediaUploadManager.handleUploadError(event, throwable)
		subject.onNext(event)
	}
}
