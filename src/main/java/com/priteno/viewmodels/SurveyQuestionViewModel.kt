/*
 * Builds the view state for one survey question: an answer adapter that reports selections to the
 * listener, a title string chosen by multiSelect, and a layout manager chosen by answer count.
 * More than three answers use a two-column vertical grid spaced by the dp12 dimension. Three or
 * fewer answers use a vertical list, with no item decoration set.
 */
package com.priteno.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.adapters.SurveyAdapter
import com.priteno.adapters.SurveyAnswerAdapter
import com.priteno.server.model.SurveyListResponse
import com.priteno.toArrayList
import com.priteno.utils.GridSpacingDecoration2

class SurveyQuestionViewModel(
    question: SurveyListResponse.SurveyQuestion,
    context: Context,
    multiSelect: Boolean,
    val listener: SurveyAdapter.SurveyAnswerListener
) : SurveyQuestionItem2(question, context) {

    /**
     * Each selection reported by the adapter is forwarded to the listener together with this
     * question.
     */
    override val answerAdapter = SurveyAnswerAdapter(multiSelect) {
        listener.onAnswersSelected(question, it)
    }
    val layoutManager: ObservableField<RecyclerView.LayoutManager> = ObservableField()
    val itemDecoration: ObservableField<GridSpacingDecoration2> = ObservableField()

    init {
        spannedTitle.set(buildHighlightedText(if (multiSelect) R.string.general_hot_filtered else R.string.multi_answers_one))
        // Example: four answers give a two-column grid, while three answers give a single vertical
        // list.
        if (question.answers.size > 3) {
            layoutManager.set(GridLayoutManager(context, 2, RecyclerView.VERTICAL, false))
            itemDecoration.set(
                GridSpacingDecoration2(
                    context,
                    R.dimen.dp12,
                    2
                )
            )
        } else {
            layoutManager.set(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        }
        // The answer items are set after the layout manager and decoration are chosen.
        answerAdapter.items = question.answers.toArrayList()
    }
}
