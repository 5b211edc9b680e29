package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.priteno.server.model.story.StoryViewReaction
import serialization.JsonField

/**
 * Not a data class, so no equals, hashCode or copy is generated.
 */
class StoryActivities(@JsonField val activities: List<StoryViewReaction>): BaseData()
