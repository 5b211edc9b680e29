/*
 * Holds bindable state for one free-text survey question: selection, expansion, title, hint and
 * typed answer. Each change to answerText is reported to the optional listener along with the
 * question.
 */
package com.priteno.viewmodels

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.SurveyAdapter
import com.priteno.server.model.SurveyListResponse.SurveyQuestion

class SurveyQuestionItem(
    private val question: SurveyQuestion,
    val listener: SurveyAdapter.SurveyAnswerListener?,
    context: Context
) {
    val selected = ObservableBoolean()
    val title = ObservableField<String>(question.title)
    val answerText = ObservableField<String>("")
    val expanded = ObservableBoolean(false)
    val hintText = ObservableField<String>()

    init {
        hintText.set(context.getString(R.string.survey_question_answer_hint))
        // ObservableField notifies only when the new value differs. Null text is reported as an
        // empty string, and nothing is sent when listener is null.
        answerText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                listener?.onTextAnswered(question, answerText.get().orEmpty())
            }
        })
    }
}
