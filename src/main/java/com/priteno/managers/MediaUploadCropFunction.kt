/*
 * Turns a chosen image Uri into a photo-upload Single. When isSingleUpload is true it uses
 * uploadStoryPhoto; otherwise it uses uploadPhotoFile, which also receives the S3 host. Both
 * branches take the content resolver from MediaUploadManager.context and report progress to the
 * optional subject. A MediaUploadLoader built from the event and the upload subject is attached to
 * the returned Single.
 */
package com.priteno.managers

import android.net.Uri

import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.profile.Photo

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

internal class MediaUploadCropFunction(
    private val isSingleUpload: Boolean,
    private val repository: ServerApiManager,
    private val progressSubject: BehaviorSubject<Double>?,
    private val s3Host: String?,
    private val mediaUploadEvent: MediaUploadEvent,
    private val mediaUploadSubject: PublishSubject<MediaUploadEvent>?
) : (Uri) -> Single<Photo> {

    override fun invoke(resultUri: Uri): Single<Photo> {
        val single: Single<Photo> = if (isSingleUpload) {
            // Throws if MediaUploadManager has no context when invoke runs.
            val contentResolver = MediaUploadManager.context!!.contentResolver
            repository.uploadStoryPhoto(resultUri, contentResolver, progressSubject)
        } else {
            val contentResolver = MediaUploadManager.context!!.contentResolver
            repository.uploadPhotoFile(resultUri, contentResolver, progressSubject, s3Host)
        }
        val loader = MediaUploadLoader(mediaUploadEvent, mediaUploadSubject)
        // The loader receives the Disposable on each subscription, not when invoke returns, so it
        // runs once per subscriber.
        return single.doOnSubscribe { loader(it) }
    }
}
