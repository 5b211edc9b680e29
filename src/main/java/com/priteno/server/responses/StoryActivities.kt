package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.priteno.server.model.story.StoryViewReaction
import com.google.gson.annotations.Expose as JsonField

/**
 * Not a data class, so no equals, hashCode or copy is generated.
 */
class StoryActivities(@JsonField val activities: List<StoryViewReaction>): BaseData()
