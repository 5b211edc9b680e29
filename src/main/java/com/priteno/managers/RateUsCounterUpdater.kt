/*
 * Counts like-book outcomes for the rate-us prompt and republishes the shared counter after each
 * update.
 */
package com.priteno.managers

/**
 * Обработчик обновления счётчиков Rate Us.
 */
internal object RateUsCounterUpdater : (LikeBookManager.LikeSkipResult) -> Unit {
    override fun invoke(result: LikeBookManager.LikeSkipResult) {
        // Results without like data change nothing and emit nothing.
        result.likeData?.let { data ->
            when {
                // A new match counts only as a match, even when it is also a like.
                data.isNewMatch -> RateUsManager.counter.matchesCount++
                data.isLiked -> RateUsManager.counter.likesCount++
            }
            RateUsManager.counterSubject.onNext(RateUsManager.counter)
        }
    }
}
