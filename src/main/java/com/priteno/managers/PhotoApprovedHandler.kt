package com.priteno.managers

import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.responses.PhotoMessageApprovedResult

/**
 * Handles a photo-approval flag. When it is true, the profile is refreshed. For PHOTO_APPROVED
 * results, listeners are also told the profile loaded, and pending matches are tracked.
 */
internal class PhotoApprovedHandler(private val result: PhotoMessageApprovedResult) : (Boolean) -> Unit {
    override fun invoke(approved: Boolean) {
        // A false flag does nothing at all.
        if(approved) {
            ProfileManager.refreshProfile(callback = ProfileRefreshCallback)
            // This check reads the result captured at construction, not the boolean argument.
            // Other result types get only the refresh.
            if(result.getType() == ServerMessageTypes.PHOTO_APPROVED) {
                ProfileManager.notifyProfileLoaded()
                AnalyticsManager.trackPendingMatches()
            }
        }
    }
}
