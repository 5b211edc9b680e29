/*
 * Logs an activity-like analytics event for the card's profile id.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager

class UserIdAction(private val card: ProfileItemViewModel) : ()->Unit {
    override fun invoke() {
        AnalyticsManager.logActivityLike(card.profile.id)
    }
}
