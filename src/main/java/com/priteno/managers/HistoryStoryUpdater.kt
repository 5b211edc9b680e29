/*
 * Rebuilds the history list from item copies, gives each item whose profile id equals profileId a
 * copied story, reports that story to StoryManager with source, and publishes the list on
 * historySubject.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.HistoryListItem
import kotlin.jvm.internal.Lambda

internal class HistoryStoryUpdater(
    private val profileId: String,
    private val source: String
) : Lambda<Unit>(1), Function1<List<HistoryListItem>, Unit> {
    override fun invoke(items: List<HistoryListItem>) {
        val updatedHistory = ArrayList(items.map { it.copy() })
        val updatedProfiles = updatedHistory.filter { it.profile.id == profileId }

        // Replace the story of every matching item with a fresh copy and pass it on
        updatedProfiles.forEach {
            val copiedStory = it.story?.copy()
            it.story = copiedStory

            StoryManager.updateStory(copiedStory, source)
        }

        // An empty list, or one with no matching items, is still published.
        ProfileActivityManager.historySubject.onNext(updatedHistory)
    }
}
