/*
 * When a subscription starts, sets the upload event's status to LOAD and pushes it to the subject
 * if one exists. The event is changed in place, so anyone holding it also sees the new status.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class MediaUploadLoader(val event: MediaUploadEvent, val subject: PublishSubject<MediaUploadEvent>?)
    : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        event.event = MediaUploadEvent.MediaUploadStatus.LOAD
        subject?.onNext(event)
    }
}
