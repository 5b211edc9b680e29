/*
 * Keeps the story fragments whose recordId appears among the messages, in their original order. It
 * caps them at four, stores them on the first message, and emits that message as a one-item
 * Observable.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage
import com.priteno.server.model.story.StoryFragment
import io.reactivex.Observable
import kotlin.math.min

internal class NotificationStoryFilter(private val messages: List<NotificationMessage>) : Function1<List<StoryFragment>, Observable<NotificationMessage>> {
    override fun invoke(fragments: List<StoryFragment>): Observable<NotificationMessage> {
        val matching = fragments.filter { fragment -> messages.map { it.recordId }.contains(fragment.recordId) }
        // For example, 6 matches give subList(0, 4), and 2 matches give subList(0, 2).
        val filtered = matching.subList(0, min(4, matching.size))
        val story = messages.first()
        story.fragments = filtered
        return Observable.just(story)
    }
}
