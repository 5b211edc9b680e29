/*
 * Shows survey questions, choosing a layout and a view model from each question's type and from
 * whether any of its answers carries an image. getItemViewType and createItemView share the 0, 1
 * and 2 codes, and onBindViewHolder repeats the same checks to pick the view model, so the three
 * must change together. Every view model gets the same SurveyAnswerListener.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.server.model.SurveyListResponse.SurveyAnswer
import com.priteno.server.model.SurveyListResponse.SurveyQuestion
import com.priteno.server.model.SurveyListResponse.SurveyType
import com.priteno.viewmodels.MultipleAnswersQuestionViewModel
import com.priteno.viewmodels.SingleAnswerQuestionViewModel
import com.priteno.viewmodels.SurveyQuestionViewModel
import com.priteno.viewmodels.SurveyQuestionItem

class SurveyAdapter(private val listener: SurveyAnswerListener) : BaseListAdapter<SurveyQuestion>() {

    override fun getItemCount() = this.items.size

    // 0: answers without images, 1: text answer, 2: answers with images
    override fun getItemViewType(position: Int) =
            when (this.items[position].type) {
                SurveyType.TEXT -> 1
                // For example, a multiple-answer question with three answers, one of them with an
                // image, gives 2. With no images it gives 0.
                SurveyType.SINGLE_ANSWER, SurveyType.MULTIPLE_ANSWERS -> if (hasImageAnswer(position)) 2 else 0
            }

    /**
     * Returns true when at least one answer has an image. Such questions get the image layout and
     * SurveyQuestionViewModel.
     */
    private fun hasImageAnswer(position: Int): Boolean {
        val question = this.items[position]
        // A question with no answers finds nothing and returns false.
        return question.answers.find { it.image != null } != null
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val layoutId = when (viewType) {
            1 -> R.layout.item_survey_message
            2 -> R.layout.item_survey_answer_photo
            else -> R.layout.item_survey_answer_choice
        }
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding?.apply {
            val question = this@SurveyAdapter.items[position]
            val listener = listener
            // For example, a single-answer question with no image answers gets
            // SingleAnswerQuestionViewModel on the choice layout. The same question with one image
            // answer gets SurveyQuestionViewModel on the photo layout.
            when (question.type) {
                // The boolean passed to SurveyQuestionViewModel is true for single-answer
                // questions and false for multiple-answer ones.
                SurveyType.SINGLE_ANSWER ->
                    if (hasImageAnswer(position)) setVariable(BR.viewModel, SurveyQuestionViewModel(question, holder.itemView.context, true, listener))
                    else setVariable(BR.viewModel, SingleAnswerQuestionViewModel(holder.itemView.context, question, listener))
                SurveyType.MULTIPLE_ANSWERS ->
                    if (hasImageAnswer(position)) setVariable(BR.viewModel, SurveyQuestionViewModel(question, holder.itemView.context, false, listener))
                    else setVariable(BR.viewModel, MultipleAnswersQuestionViewModel(holder.itemView.context, question, listener))
                // Text questions get SurveyQuestionItem whether or not their answers have images,
                // which matches view type 1.
                SurveyType.TEXT ->
                    setVariable(BR.viewModel, SurveyQuestionItem(question, listener, holder.itemView.context))
            }
        }
    }

    /**
     * Supplied by the caller and handed to each row's view model. One method takes the chosen
     * answers and the other takes free text.
     */
    interface SurveyAnswerListener {
        fun onAnswersSelected(question: SurveyQuestion, answers: List<SurveyAnswer>)
        fun onTextAnswered(question: SurveyQuestion, text: String)
    }
}
