/*
 * Fills emptyDrawable on the history items given at construction, mutating them in place and
 * returning that same list. For each placeholder avatar from ProfileManager.buildEmptyAvatars,
 * every item reuses the drawable of the adapter entry with the same profile id when that is
 * non-null, else takes the avatar's resource if its profile id matches the avatar's userId.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.server.model.likebook.HistoryListItem

internal class HistoryAvatarMapper(private val historyItems: List<HistoryListItem>, private val vm: HistoryViewModel) : (List<HistoryListItem>) -> List<HistoryListItem> {
    override fun invoke(t: List<HistoryListItem>): List<HistoryListItem> {
        val items = historyItems
        for (it in ProfileManager.buildEmptyAvatars(items.map { it.profile }, R.drawable.ic_fr_vector, FemaleWithoutPhotoFilter())) {
            items.forEach {historyListItem ->
                val vmHistoryItem = vm.historyAdapter.get().find { it.profile.id == historyListItem.profile.id }
                if (vmHistoryItem?.emptyDrawable != null) {
                    historyListItem.emptyDrawable = vmHistoryItem.emptyDrawable
                } else if (historyListItem.profile.id == it.userId) {
                    historyListItem.emptyDrawable = it.resource
                }
            }
        }
        return historyItems
    }
}
