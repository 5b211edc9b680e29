/*
 * Removes matches whose profile id is excluded and emits the rest only when something was removed,
 * so 5 items with 2 excluded emits 3.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.MatchListItem

internal class MatchListFilter(private val excludedIds: List<String>) : Function1<List<MatchListItem>, Unit> {
	override fun invoke(list: List<MatchListItem>) {
		val filteredMatches = list.filterTo(arrayListOf()) { it.profile.id !in excludedIds }
		if (filteredMatches.size < list.size) {
			ProfileActivityManager.matchesSubject.onNext(filteredMatches)
		}
	}
}
