/*
 * Uses the fragments-and-stories pair captured at construction and sets source ids directly on the
 * matching message objects.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import kotlin.jvm.internal.Lambda

// Fills in the story source id of story replies that lack it, using own fragments or the stories of the recipient.
internal class StorySourceResolver(private val fragmentsAndStories: Pair<ArrayList<StoryFragment>, HashMap<String, Story>>) : Lambda<List<ChatMessage>>(1), (List<ChatMessage>) -> List<ChatMessage> {
    /**
     * Keeps only messages that have a fragment id and no source id, and the result holds just
     * these. For example, three messages where one already has a source id and one lacks a
     * fragment id return a one-element list.
     */
    override fun invoke(messages: List<ChatMessage>): List<ChatMessage> = messages.filter { it.storyFragmentId != null && it.storySourceId == null }
            .run {
                // An empty filtered list returns emptyList() without reading the pair.
                if (isNotEmpty()) {
                    val fragments = fragmentsAndStories.first
                    val stories = fragmentsAndStories.second
                    forEach { message ->
                        if (ProfileManager.userId == message.to && fragments.isNotEmpty()) {
                            // Message to the current user while own fragments exist: the fragment
                            // is found by record id, and no match leaves the source id null.
                            fragments.firstOrNull { it.recordId == message.storyFragmentId }?.also {
                                message.storySourceId = it.sourceId
                            }
                        } else if (stories.isNotEmpty()) {
                            // Every other message searches the recipient's stories. A message to
                            // the current user when own fragments are empty also lands here and
                            // looks up the current user's own entry in the map.
                            stories[message.to]?.fragments?.firstOrNull { it.recordId == message.storyFragmentId }?.also {
                                message.storySourceId = it.sourceId
                            }
                        }
                    }
                    // Returns the filtered messages; those with no match stay in the list with a
                    // null source id.
                    this
                } else
                    emptyList()
            }
}
