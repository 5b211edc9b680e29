/*
 * Applies a block or unblock result to a stored profile row and the in-memory profile list,
 * publishes the updated list, then queues the row update through DatabaseManager.
 */
package com.priteno.managers

import com.priteno.server.model.BlockUserData
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileTable

class BlockedUserUpdater(
  private val block: BlockUserData,
    private val profileId: String
) : (ProfileTable, ArrayList<Profile>) -> Unit {

    override fun invoke(table: ProfileTable, profiles: ArrayList<Profile>){
        table.blockedUser = block.blocked
        // Blocking appends the profile without checking whether it is already listed.
        if (block.blocked) {
            profiles.add(table.profile)
            LikeBookManager.getUserIdSubject().onNext(table.id)
        } else {
            // Removing through the iterator drops every entry with a matching id without a
            // ConcurrentModificationException.
            val iterator = profiles.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == profileId)
                    iterator.remove()
            }
        }
        ProfileManager.getProfilesSubject()
            .onNext(profiles)

        DatabaseManager.executeCommand { table.update() }
    }

}
