/*
 * Survey question model for questions that accept several answers. It loads the question's answers
 * into a selectable list and reports selections to the listener.
 */
package com.priteno.viewmodels

import android.content.Context
import com.priteno.R
import com.priteno.adapters.SelectableListAdapter
import com.priteno.adapters.SurveyAdapter
import com.priteno.server.model.SurveyListResponse
import com.priteno.toArrayList

class MultipleAnswersQuestionViewModel(
    context: Context,
    private val question: SurveyListResponse.SurveyQuestion,
    val listener: SurveyAdapter.SurveyAnswerListener
) : SurveyQuestionItem2(question, context) {
    /**
     * On each adapter callback, the items it passes are forwarded together with this question, so
     * the listener knows which question they belong to.
     */
    override val answerAdapter: SelectableListAdapter<SurveyListResponse.SurveyAnswer> = SelectableListAdapter<SurveyListResponse.SurveyAnswer>(
        R.layout.survey_answers_item
    ) { items ->
        listener.onAnswersSelected(question, items)
    }

    init {
        spannedTitle.set(buildHighlightedText(R.string.survey_primary_color_text))
        // The answers are copied into an ArrayList before being handed to the adapter, because the
        // adapter's items take that type.
        answerAdapter.items = this.question.answers.toArrayList()
    }
}
