package com.priteno.server.model.story

import com.priteno.server.parse.AiStoryTypeAdapter
import com.google.gson.annotations.JsonAdapter as b_2

/**
 * appPromotion is nullable, so callers must handle a response with no story.
 */
data class AiStoriesResponse(
    @field:b_2(AiStoryTypeAdapter::class) val appPromotion: AiStory?
)
