package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

/**
 * Kotlin lambda: passes the received list to the owner's profiles field
 */
internal class ListUpdateHandler(
    private val owner: ChatMessageViewModel3
) : (List<Profile>) -> Unit {
    /**
     * Passes the list as given; an empty list is forwarded too.
     */
    override fun invoke(profiles: List<Profile>) {
        owner.profiles.set(profiles)
    }
}
