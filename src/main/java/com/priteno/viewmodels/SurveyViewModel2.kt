/*
 * Runs a one-question survey. loadSurvey fetches the survey for a feature and stores its first
 * question's title and ids, and submitSurvey sends the text in subtitle as the answer. A
 * successful submit marks the survey completed, animates progress from 0 to 1 over 300 ms and, 3
 * seconds later, posts a ViewModelRefreshRunnable on the main thread. onClose sends an empty
 * answer set unless a submit has succeeded, and surveyId and questionId stay 0 until a load
 * delivers.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.animation.DecelerateInterpolator
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.priteno.managers.AppManager
import com.priteno.managers.SurveyManager
import io.reactivex.internal.functions.Functions

class SurveyViewModel2(application: Application) : BaseViewModel2(application) {
    private var surveyId: Int = 0
    private var questionId: Int = 0

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>("")
    val progress = ObservableFloat(0f)

    private var completed = false

    fun loadSurvey(event: SurveyManager.TrackedFeature) {
        subscriptions.addDisposable(SurveyManager.getSurveyForFeature(event)
                .subscribe({
                    // Only the first question is read; a null survey or an empty question list
                    // throws here before any field is set.
                    title.set(it!!.questions[0].title)
                    setQuestionId(it.questions[0].id)
                    setSurveyId(it.id)
                }, Functions.emptyConsumer()))
    }

    @SuppressLint("CheckResult")
    fun submitSurvey() {
        AppManager.dismissKeyboard()
        // The map has one entry, questionId to the subtitle text, and a null subtitle is sent as
        // an empty string.
        val surveyAnswers = hashMapOf(questionId to listOf(subtitle.get() ?: ""))
        // A null from sendSurveyAnswers skips the subscription, so completed stays false.
        SurveyManager.sendSurveyAnswers(surveyId, surveyAnswers)?.subscribe({
            // Marking completed first means a later onClose sends no empty answers.
            markCompleted()
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener { this.onAnimationUpdate(it) }
            animator.setDuration(300)
            animator.setInterpolator(DecelerateInterpolator())
            animator.start()
            // The refresh runs 3000 ms after success, long after the 300 ms animation has ended.
            Handler(Looper.getMainLooper()).postDelayed(ViewModelRefreshRunnable(this), 3000)
        }, Functions.emptyConsumer())
    }

    // Sends an empty answer set when the survey was left without being submitted.
    fun onClose() {
        // completed turns true only through markCompleted, so after a failed submit closing still
        // sends the empty answer set.
        if (!completed) {
            SurveyManager.sendSurveyAnswers(surveyId, hashMapOf<Int, List<String>>())?.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())?.let {
                subscriptions.addDisposable(it)
            }
        }
    }

    fun setQuestionId(answer: Int) {
        questionId = answer
    }

    fun markCompleted() {
        completed = true
    }

    fun setSurveyId(surveyId: Int) {
        this.surveyId = surveyId
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is a Float because the animator was built with ofFloat.
        progress.set(animation.animatedValue as Float)
    }
}
