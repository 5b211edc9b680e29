/*
 * For one user, records a swipe down in SurveyManager and applies the like data through
 * LikeBookManager with the captured flags. It then dispatches that user's skip state, in that
 * order.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.LikeData

internal class LikeDataHandler(
    private val userId: String,
    private val sendNotification: Boolean,
    private val increaseStubTime: Boolean
) : (LikeData) -> Unit {
    override fun invoke(likeData: LikeData) {
        SurveyManager.trackSwipeDown()
        LikeBookManager.applyLikeData(userId, likeData, sendNotification, increaseStubTime)
        UpdateDispatcher.dispatch(SkipStateUpdate(userId, likeData.isSkipped))
    }
}
