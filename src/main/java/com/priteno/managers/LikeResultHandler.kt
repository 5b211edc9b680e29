/*
 * Handles the result of a sent like. It hands the like data and the forced, photo-check and auto
 * flags to LikeBookManager, then reports through the callback whether the like produced a new
 * match. After that it logs an analytics event, but only when a skip action was supplied.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.LikeSkipAction
import com.priteno.server.model.likebook.LikeData
import kotlin.jvm.internal.Lambda

internal class LikeResultHandler(private val userId: String,
                                 private val isForced: Boolean,
                                 private val isPhotoCheck: Boolean,
                                 private val isAuto: Boolean,
                                 private val onResult: (Boolean?) -> Unit,
                                 private val likeSkipAction: LikeSkipAction?) : Lambda<Unit>(1), (LikeData?) -> Unit {
    override fun invoke(result: LikeData?) {
        // Requires a non-null result: a null throws here, before the callback or analytics run.
        LikeBookManager.handleLikeResultForced(userId, result!!, isForced, isPhotoCheck, isAuto)
        onResult(result.isNewMatch)
        likeSkipAction?.also { AnalyticsManager.logSentLike(it) }
    }
}
