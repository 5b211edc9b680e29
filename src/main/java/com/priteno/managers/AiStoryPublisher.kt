/*
 * Emits an AI story to StoryManager's subject, then stores its fragments as a story under a fixed
 * profile key.
 */
package com.priteno.managers

import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.Story

internal val AiStoryPublisher: (AiStory) -> Unit = {
    StoryManager.aiStorySubject.onNext(it)
    val aiStoryWrapper = StoryManager
    aiStoryWrapper.putStory(Story(fragments = it.fragments), "aiProfileId")
}
