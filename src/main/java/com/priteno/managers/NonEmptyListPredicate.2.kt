/*
 * A function object that reports whether a survey list has any entries.
 */
package com.priteno.managers

import com.priteno.server.model.SurveyListResponse

internal object NonEmptyListPredicate : Function1<List<SurveyListResponse.Survey>, Boolean> {
    override fun invoke(surveys: List<SurveyListResponse.Survey>): Boolean = surveys.isNotEmpty()
}
