/*
 * Passes an upload error to MediaUploadManager, then pushes the same event on its social media
 * subject.
 */
package com.priteno.managers

import com.priteno.model.SocialMediaUploadEvent

internal class SocialMediaUploadFailure(private val event: SocialMediaUploadEvent) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.toString()
        val subject = MediaUploadManager.socialMediaSubject
        MediaUploadManager.handleUploadError(event, error)
        subject.onNext(event)
    }
}
