package com.priteno.server.model.likebook

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as a_2

/**
 * realSize is a separate count and need not equal users.size.
 */
data class LikeBookResultData(
        @a_2
        var users: List<LikeBookProfile>,

        var skipUsers: List<LikeBookProfile>,

        @a_2(deserialize = false, serialize = false)
        var realSize: Int
) : BaseData()
