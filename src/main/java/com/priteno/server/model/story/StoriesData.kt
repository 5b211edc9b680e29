/*
 * Result data holding stories keyed by string; the map itself may be null.
 */
package com.priteno.server.model.story

import com.priteno.server.model.BaseData

data class StoriesData(
        val stories: Map<String, Story>?
) : BaseData()
