/*
 * Sets realSize to the current number of users and returns the same object, changed in place
 * rather than copied.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.LikeBookResultData

internal object LikeBookRealSizeSetter : Function1<LikeBookResultData, LikeBookResultData> by ({ likeBookResultData ->
    likeBookResultData.realSize = likeBookResultData.users.size
    likeBookResultData
})
