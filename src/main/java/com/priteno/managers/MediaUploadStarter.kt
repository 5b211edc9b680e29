/*
 * Ignores the Disposable it receives, sets the held upload event's status to LOAD, and publishes
 * that same event on the subject.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

internal class MediaUploadStarter(private val event: MediaUploadEvent, private val subject: PublishSubject<MediaUploadEvent>) : Function1<Disposable?, Unit> {
    override fun invoke(disposable: Disposable?) {
        // The status is set before onNext, so subscribers receive the event already marked LOAD.
        event.event = MediaUploadEvent.MediaUploadStatus.LOAD
        subject.onNext(event)
    }
}
