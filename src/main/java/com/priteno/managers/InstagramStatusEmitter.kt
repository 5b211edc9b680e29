/*
 * Publishes a profile's Instagram state: the connected flag always goes to loggedInSubject, and
 * photos go to socialMediaSubject only when connected, so no photos are emitted for a disconnected
 * profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object InstagramStatusEmitter : Lambda<Unit>(1), (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        AuthManagerInstagram.loggedInSubject.onNext(profile.isInstagramConnected())
        if (profile.isInstagramConnected()) AuthManagerInstagram.socialMediaSubject.onNext(profile.instagramPhotos)
    }
}
