/*
 * Publishes a survey list response to SurveyManager's two subjects: latestSurveys gets the full
 * list, surveysSubject only the unlocked surveys.
 */
package com.priteno.managers

import com.priteno.server.model.SurveyListResponse
import kotlin.jvm.internal.Lambda

internal object SurveyListHandler : Lambda<Unit>(1), Function1<SurveyListResponse, Unit> {
    override fun invoke(response: SurveyListResponse) {
        // An empty response clears both subjects by emitting an empty list to each.
        if (response.survey.isEmpty()) {
            SurveyManager.latestSurveys.onNext(emptyList())
            SurveyManager.surveysSubject.onNext(emptyList())
        } else {
            val context = SurveyManager.instance
            val filtered = response.survey.filter { SurveyManager.isSurveyUnlocked(context, it) }
            SurveyManager.surveysSubject.onNext(filtered)
            SurveyManager.latestSurveys.onNext(response.survey)
        }
    }
}
