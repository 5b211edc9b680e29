/*
 * Sealed so a when over story list entries covers story, AI story and banner.
 */
package com.priteno.model

import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.Story

sealed class StoryItemBase {
    class StoryItem(val story: Story) : StoryItemBase()
    class AiStoryItem(val story: AiStory) : StoryItemBase()
    class StoryBanner : StoryItemBase()
}
