package com.priteno.viewmodels

import com.priteno.server.model.story.Story
import io.reactivex.functions.Consumer

/**
 * Shows the partner's story anew when it changes.
 */
class StoryChangeConsumer(private val userId: String, private val viewModel: ChatPrivateVM) : Consumer<HashMap<String, Story>> {
    override fun accept(stories: HashMap<String, Story>) {
        stories[userId]?.let { viewModel.showStory(it) }
    }
}
