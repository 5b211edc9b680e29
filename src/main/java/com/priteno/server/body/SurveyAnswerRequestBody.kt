/*
 * Carries a survey id and answers keyed by int, each a list of strings.
 */
package com.priteno.server.body

data class SurveyAnswerRequestBody(val surveyId: Int, val answers: HashMap<Int, List<String>>)
