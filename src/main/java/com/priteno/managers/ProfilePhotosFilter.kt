package com.priteno.managers

import com.priteno.model.NotificationMessage
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable

/**
 * Fills the first [NotificationMessage] with up to 4 photos
 * of the [Profile] whose ids the messages refer to
 */
internal class ProfilePhotosFilter(private val messages : List<NotificationMessage>) : (Profile) -> Observable<NotificationMessage> {
    override fun invoke(profile: Profile): Observable<NotificationMessage> {
        val temp = arrayListOf<Photo>()
        val photoIds = messages.map { it.photoId }
        for (photo in profile.photos)
            if (photo.id in photoIds) temp.add(photo)
        // This throws on an empty list, and only the first message is changed and emitted.
        messages.first().apply {
            // Capped at 4, so 6 matching photos keep the first 4 in profile order.
            photos = temp.subList(0, Math.min(4, temp.size))
        }
        return Observable.just(messages.first())
    }
}
