/*
 * Completes a media upload when the server returns a photo. It stamps the photo's creation time in
 * epoch seconds, marks the event uploaded and stores it in the shared map under the key.
 */
package com.priteno.managers

import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.profile.Photo
import java.util.HashMap
import java.util.concurrent.TimeUnit

internal class PhotoUploadCompleter(private val event: MediaUploadEvent, private val uploads: HashMap<String, MediaUploadEvent>, private val key: String) : (Photo) -> Unit {
    override fun invoke(photo: Photo) {
        val photoId = photo.id
        // Photos without an id leave the event and the map untouched.
        if (photoId != null) {
            photo.createdAt = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            event.event = MediaUploadEvent.MediaUploadStatus.UPLOADED
            event.photo = photo
            uploads[key] = event
        }
    }
}
