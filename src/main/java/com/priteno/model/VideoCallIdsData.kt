/*
 * Both nullable ids carry @Expose, so a Gson instance limited to exposed fields still serializes
 * them.
 */
package com.priteno.model

import com.google.gson.annotations.Expose
import com.priteno.server.model.BaseData

data class VideoCallIdsData(
    @field:Expose
    val streamId: String? = null,
    @field:Expose
    val viewedVideoId: String? = null
) : BaseData()
