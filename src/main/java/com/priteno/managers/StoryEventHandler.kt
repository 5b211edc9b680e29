/*
 * Applies an incoming story view or emotion event to the fragment with the same recordId. It
 * builds a StoryViewReaction, raises that fragment's counter, saves the reaction through
 * StoryManager and queues a database count update. It then notifies ProfileManager about the
 * sender. An empty list, or a list without a matching fragment, leaves everything untouched.
 */
package com.priteno.managers

import com.priteno.server.model.story.StoryFragment
import com.priteno.server.model.story.StoryViewReaction
import com.priteno.server.model.story.UserData
import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.StoryEvent
import java.util.Date
import java.util.concurrent.TimeUnit

private class StoryEventHandler(
    private val event: StoryEvent,
    private val eventType: ServerMessageTypes
) : ((List<StoryFragment>) -> Unit) {
    override fun invoke(fragments: List<StoryFragment>) {
        for (fragment in fragments) {
            if (event.recordId == fragment.recordId) {
                if (eventType == ServerMessageTypes.STORY_VIEW) {
                    // The event time arrives in seconds and is converted to milliseconds for Date,
                    // so 1000 becomes 1,000,000 ms. The view is stored already marked seen.
                    val view = StoryViewReaction(
                        event.activityId,
                        event.recordId,
                        event.fromUserId,
                        isView = true,
                        fromUser = UserData(),
                        dtm = Date(TimeUnit.SECONDS.toMillis(event.eventAt)),
                        eventAt = null,
                        storyDtm = Date(fragment.approveTimeInMillis()),
                        userId = ProfileManager.userId,
                        seen = true
                    )
                    // The counter is raised first so that UpdateViewsCountTask receives the new
                    // total, not the old one.
                    fragment.amountView++
                    StoryManager.persistReactions(listOf(view))
                    // With a null database, the count changes only in memory.
                    DatabaseManager.database?.let {
                        DatabaseManager.executeCommand(
                            UpdateViewsCountTask(it, fragment.amountView, fragment.recordId)
                        )
                    }
                } else if (eventType == ServerMessageTypes.STORY_EMOTION) {
                    // An emotion record carries the reaction id and the preview URL, and unlike a
                    // view it sets no seen flag here.
                    val reaction = StoryViewReaction(
                        event.activityId,
                        event.recordId,
                        event.fromUserId,
                        isView = true,
                        fromUser = UserData(),
                        dtm = Date(TimeUnit.SECONDS.toMillis(event.eventAt)),
                        eventAt = null,
                        reactionId = event.reactionId,
                        storyDtm = Date(fragment.approveTimeInMillis()),
                        storyFile = fragment.bigPreviewPhotoUrl,
                        userId = ProfileManager.userId
                    )
                    // The counter is raised before ReactionCountUpdater is built, so the stored
                    // count includes this reaction.
                    fragment.amountEmotion++
                    StoryManager.persistReactions(listOf(reaction))
                    DatabaseManager.database?.let {
                        DatabaseManager.executeCommand(
                            ReactionCountUpdater(it, fragment.amountEmotion, fragment.recordId)
                        )
                    }
                }
                // This runs for any event type once a fragment matches, even when neither branch
                // above applied.
                ProfileManager.notifyListIds(listOf(event.fromUserId))
                // Stops after the first match, so later fragments with the same recordId are never
                // updated.
                break
            }
        }
    }
}
