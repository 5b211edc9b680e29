package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore

// Logs once when the profile has no approved photo.
object ApprovedPhotoCheck : (Profile) -> Unit { override fun invoke(profile: Profile) {
    // An empty photo list counts as none approved; the stored flag limits logging to once.
    if (!profile.photos.any { it.isPhotoApproved() } && !PrefsStore.isPhotoApproval) {
        AnalyticsManager.logPhotoApproval()
        PrefsStore.isPhotoApproval = true
    }
}}
