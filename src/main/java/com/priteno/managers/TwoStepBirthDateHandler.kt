/*
 * When the two-step funnel response arrives, marks the funnel as started in PrefsStore, updates
 * the zodiac sign from the birth month and day, then logs year, month and day to analytics with
 * source ONBOARDING; the response itself is not read.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.Source
import com.priteno.server.model.RegBody
import com.priteno.server.model.TwoStepFunnelResponse
import com.priteno.utils.PrefsStore

internal class TwoStepBirthDateHandler(
    private val birthDate: RegBody.BirthDateData
) : Function1<TwoStepFunnelResponse, Unit> {
    override fun invoke(response: TwoStepFunnelResponse) {
        PrefsStore.isFunnelStarted = true
        ProfileManager.updateZodiacSign(birthDate.month, birthDate.day)
        AnalyticsManager.logBirthDayAdded(Source.ONBOARDING, birthDate.year, birthDate.month, birthDate.day)
    }
}
