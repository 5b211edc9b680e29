/*
 * Carries a keyed story map, which may be null, plus top stories.
 */
package com.priteno.server.model.story

data class AllStoriesResponse(
    val stories: Map<String, Story>?,
    val topStories: List<RemoteTopStory>
)
