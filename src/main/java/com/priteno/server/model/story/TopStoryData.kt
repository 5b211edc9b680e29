/*
 * Response payload that wraps a list of remote top stories and extends BaseData.
 */
package com.priteno.server.model.story

import com.priteno.server.model.BaseData

data class TopStoryData(
        val stories: List<RemoteTopStory>
) : BaseData()
