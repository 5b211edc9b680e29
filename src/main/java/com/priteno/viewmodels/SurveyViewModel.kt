/*
 * Drives a one-question survey screen. loadSurvey fetches the survey for a feature and binds the
 * first question's title, type and answers. Tapping an answer posts it through the adapter's
 * callback, and refresh can post an empty answer map. loadSurvey must finish before any tap, since
 * the survey and question ids start at 0. submitAnswer opens the feature's screen and runs
 * onFinished only after a feature has been given.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.priteno.R
import com.priteno.adapters.SingleSelectAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.SurveyManager
import com.priteno.server.model.SurveyListResponse
import com.priteno.toArrayList
import com.priteno.utils.AnswerStyle
import io.reactivex.internal.functions.Functions

@SuppressLint("CheckResult")
class SurveyViewModel(application: Application) : BaseViewModel2(application) {
    private var onFinished: (() -> Unit)? = null
    /**
     * A tap posts a map of questionId to a one-element list holding the tapped answer's value.
     */
    val answersAdapter = SingleSelectAdapter<SurveyListResponse.SurveyAnswer>(R.layout.survey_answer_item) { localValue ->
        SurveyManager.sendSurveyAnswers(surveyId, hashMapOf(questionId to listOf(localValue.value)))
                ?.subscribe(TokenConsumer(RevealAnimationHandler(this)), Functions.emptyConsumer())
    }
    private var isDismissed: Boolean = false
    /**
     * Stays 0 until loadSurvey's result arrives, and answers sent before then carry that 0.
     */
    private var surveyId: Int = 0
    private var questionId: Int = 0
    val itemDecoration = AnswerStyle(0, app.resources.getDimensionPixelOffset(R.dimen.answers_decorator_size), 0, 0)
    val questionTitle = ObservableField<String>()
    val isTextQuestion = ObservableBoolean(true)
    val progress = ObservableFloat(0f)
    private var feature: SurveyManager.TrackedFeature? = null

    fun notifyFinished() {
        onFinished?.invoke()
    }

    fun onProgressUpdate(it: ValueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        progress.set(it.animatedValue as Float)
    }

    fun loadSurvey(feature: SurveyManager.TrackedFeature) {
        this.feature = feature
        subscriptions.addDisposable(SurveyManager.getSurveyForFeature(feature)
                .subscribe({
                    // Reads only questions[0]; a null survey or an empty question list throws
                    // inside onNext, and the error consumer ignores the failure.
                    isTextQuestion.set(it!!.questions[0].type == SurveyListResponse.SurveyType.TEXT)
                    questionId = it.questions[0].id
                    surveyId = it.id
                    questionTitle.set(it.questions[0].title)
                    answersAdapter.items = it.questions[0].answers.toArrayList()
                }, { }))
    }

    fun submitAnswer() {
        feature?.let {
            AppManager.showFeatureFragment(it)
            onFinished?.invoke()
        }
    }

    fun setOnFinished(function: (() -> Unit)?) {
        onFinished = function
    }

    fun dismiss() {
        isDismissed = true
    }

    fun refresh() {
        // Skips text questions and dismissed screens; otherwise it posts an empty answer map for
        // the current surveyId.
        if (isTextQuestion.get() || isDismissed) return
        SurveyManager.sendSurveyAnswers(surveyId, HashMap())?.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())?.also {
            subscriptions.addDisposable(it)
        }
    }
}
