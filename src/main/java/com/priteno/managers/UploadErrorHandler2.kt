/*
 * Fallback for a failed upload. It reports the error through MediaUploadManager, records the event
 * under key in the shared results map, and returns an empty Photo so the Single succeeds.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.profile.Photo
import io.reactivex.Single

// Function1<Throwable, Single<Photo>>
class UploadErrorHandler2(
    private val results: HashMap<String, MediaUploadEvent>,
    private val key: String,
    private val event: MediaUploadEvent
) : Function1<Throwable, Single<Photo>> {
    override fun invoke(error: Throwable): Single<Photo> {
        MediaUploadManager.handleUploadError(event, error)
        // An existing entry for the same key is overwritten.
        results[key] = event
        // Callers receive a default Photo rather than an error.
        return Single.just(Photo())
    }
}
