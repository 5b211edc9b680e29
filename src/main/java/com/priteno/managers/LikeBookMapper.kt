/*
 * Maps a like-book page to its users and updates the shared paging state: an offset of 20 and a
 * realSize of 10 give an offset of 30, and a realSize of 0 sets hasMore to false.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.LikeBookResultData

internal object LikeBookMapper : Function1<LikeBookResultData, List<*>> {
    override fun invoke(data: LikeBookResultData): List<*> {
        LikeBookManager.offset += data.realSize
        LikeBookManager.hasMore = data.realSize > 0
        return data.users
    }
}
