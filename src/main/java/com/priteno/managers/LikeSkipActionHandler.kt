/*
 * Takes a Disposable, ignores it, and logs the given skip action to analytics; a null action logs
 * nothing.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.LikeSkipAction

import io.reactivex.disposables.Disposable

internal class LikeSkipActionHandler(private val action: LikeSkipAction?) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        action?.let { AnalyticsManager.logSentSkip(it) }
    }
}
