/*
 * Response with one optional AiStory that Gson reads through AiStoryTypeAdapter.
 */
package com.priteno.server.model.story

import com.priteno.server.parse.AiStoryTypeAdapter
import com.google.gson.annotations.JsonAdapter

data class AiStoriesResponse(
    @field:JsonAdapter(AiStoryTypeAdapter::class) val appPromotion: AiStory?
)
