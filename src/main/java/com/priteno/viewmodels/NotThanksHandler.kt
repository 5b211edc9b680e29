/*
 * Handles the no-thanks choice by ending the swipe through the listener, then logging the AI
 * banner click as NOTHANKS.
 */
package com.priteno.viewmodels

import com.priteno.adapters.LikeBookAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.model.enums.analytics.UserAction

class NotThanksHandler(private val listener: LikeBookAdapter.LikeBookListener) {
    fun onNoThanks() {
        listener.onSwipeEnded()
        AnalyticsManager.logLikebookAiBannerClicked(UserAction.NOTHANKS)
    }
}
