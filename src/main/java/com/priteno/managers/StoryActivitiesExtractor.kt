/*
 * Returns only the activities field of the response, typed as Any?.
 */
package com.priteno.managers

import com.priteno.server.responses.StoryActivities

internal object StoryActivitiesExtractor : (StoryActivities) -> Any? {
    override fun invoke(data: StoryActivities): Any? = data.activities
}
