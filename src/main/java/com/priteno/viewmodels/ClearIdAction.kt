/*
 * Callback that, when invoked, logs a like-skip analytics event for the profile held by the given
 * ProfileItemViewModel.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager

class ClearIdAction(private val profileProvider: ProfileItemViewModel) : Function0<Unit> {
    override fun invoke() {
        AnalyticsManager.logActivityLikeSkip(profileProvider.profile.id)
    }
}
