/*
 * Returns a new list of profiles sorted by activity time, newest first.
 */
package com.priteno.utils.activity

import com.priteno.server.model.profile.Profile

object ProfileSorter : (List<Profile>) -> List<Profile> {

    override fun invoke(users: List<Profile>) = users.sortedWith(ActivityTimeComparator())
}
