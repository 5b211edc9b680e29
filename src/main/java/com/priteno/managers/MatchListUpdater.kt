/*
 * Copies every match item, gives each item for profileId a copied story that StoryManager marks
 * viewed for the given source, and emits the new list on the matches subject.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.MatchListItem

class MatchListUpdater(private val profileId: String, private val source: String) : (List<MatchListItem>) -> Unit {
  override fun invoke(p1: List<MatchListItem>) {
    val list = p1.map { it.copy() }.toMutableList()
    list.filter { it.profile.id == this.profileId }.forEach {
      val story = it.story?.copy()
      it.story = story
      StoryManager.markStoryViewedFor(story, source)
    }
    ProfileActivityManager.matchesSubject.onNext(list)
  }

}
