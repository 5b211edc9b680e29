/*
 * Holds a like-book result's users and skipped users; realSize's Expose turns off both directions.
 */
package com.priteno.server.model.likebook

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

data class LikeBookResultData(
        @Expose
        var users: List<LikeBookProfile>,

        var skipUsers: List<LikeBookProfile>,

        @Expose(deserialize = false, serialize = false)
        var realSize: Int
) : BaseData()
