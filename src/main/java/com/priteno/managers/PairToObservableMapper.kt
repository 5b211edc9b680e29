/*
 * Pairs story fragments and stories with the first allMessages emission and maps it through
 * StorySourceResolver.
 */
package com.priteno.managers

import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment

internal object PairToObservableMapper : (Pair<ArrayList<StoryFragment>, HashMap<String, Story>>) -> Any {
    override fun invoke(param: Pair<ArrayList<StoryFragment>, HashMap<String, Story>>): Any {
        val resolver = StorySourceResolver(param)
        // take(1) makes the result complete after one emission.
        val messages = ChatManager.allMessages.toObservable().take(1)
        return messages.map(resolver::invoke)
    }
}
