/*
 * Takes an upload event for a user and matches it against that user's current messages through
 * TemporaryMediaMatcher.
 */
package com.priteno.managers

import com.priteno.model.MediaForSendUploadEvent
import com.priteno.model.MediaUploadEvent

// Function1<MediaUploadEvent, Unit>
object MediaUploadHandler : Function1<MediaUploadEvent, Unit> {
    override fun invoke(event: MediaUploadEvent) {
        // Any MediaUploadEvent that is not a MediaForSendUploadEvent throws ClassCastException
        // here.
        val forSendEvent = event as MediaForSendUploadEvent
        // A null userId ends the call without subscribing.
        val userId = forSendEvent.userId ?: return
        ChatManager.observeMessagesWith(userId)
            .take(1)
            .subscribe(TemporaryMediaMatcher(event, userId))
    }
}
