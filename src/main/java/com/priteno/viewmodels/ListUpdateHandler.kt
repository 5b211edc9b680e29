package com.priteno.viewmodels

/**
 * Kotlin lambda: passes the received list to the owner's profiles field
 */
internal class ListUpdateHandler(
    private val owner: ChatMessageViewModel3
) : (List<Int>) -> Unit {
    /**
     * Passes the list as given; an empty list is forwarded too.
     */
    override fun invoke(profileIds: List<Int>) {
        owner.getProfiles().f(profileIds)
    }
}
