package com.priteno.managers

import android.widget.Toast
import com.priteno.R
import com.priteno.server.model.RemovePhotoData

/**
 * After a photo was removed: refreshes the profile, emits [photoId] and shows a toast.
 */
internal class RemovePhotoHandler(
        private val photoId: String,
        private val apiService: ServerApiManager
) : Function1<RemovePhotoData, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: RemovePhotoData) {
        // The response body is not read; the refresh starts before the id is emitted.
        ProfileManager.refreshProfile()
        ProfileManager.userIdSubject.onNext(photoId)
        Toast.makeText(apiService.context, R.string.info_photo_removed, Toast.LENGTH_SHORT).show()
    }
}
