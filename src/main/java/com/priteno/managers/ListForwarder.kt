/*
 * Publishes a received profile list to ProfileActivityManager's browseProfilesSubject for its
 * subscribers.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

private object ListForwarder : (List<Profile>) -> Unit {
    override fun invoke(t: List<Profile>) {
        ProfileActivityManager.browseProfilesSubject.onNext(t)
    }
}
