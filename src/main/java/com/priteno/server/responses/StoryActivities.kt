/*
 * Carries story view reactions as an exposed activities list within a BaseData payload.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.priteno.server.model.story.StoryViewReaction
import com.google.gson.annotations.Expose

class StoryActivities(@Expose val activities: List<StoryViewReaction>): BaseData()
