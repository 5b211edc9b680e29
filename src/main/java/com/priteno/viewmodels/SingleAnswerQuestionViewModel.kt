/*
 * View model for a single-choice survey question. It builds a SingleSelectAdapter over the
 * question's answers and exposes it to the base class as answerAdapter. Each selection is reported
 * to the listener.
 */
package com.priteno.viewmodels

import android.content.Context
import com.priteno.R
import com.priteno.adapters.BaseListAdapter
import com.priteno.adapters.SingleSelectAdapter
import com.priteno.adapters.SurveyAdapter
import com.priteno.server.model.SurveyListResponse.SurveyAnswer
import com.priteno.server.model.SurveyListResponse.SurveyQuestion
import com.priteno.toArrayList

class SingleAnswerQuestionViewModel(
    context: Context,
    question: SurveyQuestion,
    val listener: SurveyAdapter.SurveyAnswerListener
) : SurveyQuestionItem2(question, context) {

    /**
     * Each pick is reported at once as a one-element list, so the listener always receives exactly
     * one answer.
     */
    private val adapter = SingleSelectAdapter<SurveyAnswer>(
        R.layout.fragment_button_container
    ) { answer: SurveyAnswer ->
        listener.onAnswersSelected(question, listOf(answer))
    }

    override val answerAdapter: BaseListAdapter<SurveyAnswer> = adapter


    /**
     * Runs after the adapter property is initialized, because Kotlin executes initializers and
     * init blocks in declaration order.
     */
    init {
        spannedTitle.set(buildHighlightedText(R.string.survey_title))
        adapter.items = question.answers.toArrayList()
    }
}
