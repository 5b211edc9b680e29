/*
 * Removes the listed entries from LikeBookManager's profiles, then filters ProfileActivityManager
 * by the same strings.
 */
package com.priteno.managers

internal object ListUpdateHandler : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>) {
        LikeBookManager.removeLikeBookProfiles(list)
        ProfileActivityManager.filterByProfileIds(list)
    }
}
