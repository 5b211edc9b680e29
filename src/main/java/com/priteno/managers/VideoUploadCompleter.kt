/*
 * Marks an upload event as finished once video upload data arrives, then republishes it on the
 * given subject.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.VideoUploadData
import io.reactivex.subjects.PublishSubject

internal class VideoUploadCompleter(
    val mediaUploadEvent: MediaUploadEvent,
    val publishSubject: PublishSubject<MediaUploadEvent>
) : (VideoUploadData) -> Unit {

    override fun invoke(videoUploadData: VideoUploadData) {
        val status = MediaUploadEvent.MediaUploadStatus.UPLOADED
        // The passed event is changed in place, so subscribers receive that same instance now
        // carrying status UPLOADED and the id from the upload data.
        mediaUploadEvent.event = status
        mediaUploadEvent.mediaId = videoUploadData.id
        publishSubject.onNext(mediaUploadEvent)
    }
}
