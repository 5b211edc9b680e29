/*
 * Drops history items with an excluded profile id and republishes the list only when one was
 * dropped. For example, 3 items with 1 excluded emit 2, and none excluded emits nothing.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.HistoryListItem

internal class HistoryListFilter(private val excludedIds: List<String>) :
    Function1<List<HistoryListItem>, Unit> {
    override fun invoke(p1: List<HistoryListItem>) {
        val filtered = p1.filter { !excludedIds.contains(it.profile.id) }
        if (filtered.size < p1.size) {
            ProfileActivityManager.historySubject.onNext(filtered)
        }
    }
}
