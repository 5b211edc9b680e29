package com.priteno.model

import com.priteno.server.model.BaseData

/**
 * Both ids default to null, so either may be absent.
 */
data class VideoCallIdsData(
    @field:P4.a_2
    val streamId: String? = null,
    @field:P4.a_2
    val viewedVideoId: String? = null
) : BaseData()
