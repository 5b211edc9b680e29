/*
 * Loads the first available survey, shows its questions, collects answers keyed by question id and
 * submits them. The survey stream fills in the title, questions and survey id, and preloads answer
 * images. UI callbacks record chosen answers or free text. Keyboard state and the selected
 * question decide the image hint height. Both submitting and retrying end by resetting navigation.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bumptech.glide.Priority
import com.priteno.R
import com.priteno.managers.SurveyManager
import com.priteno.server.model.SurveyListResponse
import com.priteno.toArrayList
import com.priteno.utils.ImageUtils
import com.priteno.utils.KeyboardVisibilityListener

class SurveyViewModel3(application: Application) : BaseViewModel2(application) {

	val loading = ObservableBoolean()
	val submitting = ObservableBoolean()
	val submitEnabled = ObservableBoolean()
	val surveyQuestions = ObservableField(ArrayList<SurveyListResponse.SurveyQuestion>())
	/**
	 * Maps a question id to its answer values. Each write replaces the earlier one, so only the
	 * last selection or message for a question is sent.
	 */
	private val answersByQuestion = HashMap<Int, List<String>>()
	private var selectedSurveyId = 0

	var onRetry: () -> Unit = { resetNavigation() }

	var onAnswersSelected: (question: SurveyListResponse.SurveyQuestion,
											answers: List<SurveyListResponse.SurveyAnswer>) -> Unit =
			{ question, answers ->
				val answersByQuestionId = question.id
				answersByQuestion[answersByQuestionId] = answers.map { it.value }
			}

	var onMessageEntered: (SurveyListResponse.SurveyQuestion, value: String) -> Unit = { question, message ->
		answersByQuestion[question.id] = listOf(message)
	}

	var onSubmit: () -> Unit = { submitSurvey() }
	val imageHint = ObservableField<Int>()
	val title = ObservableField<String>()
	/**
	 * A value of -1 means no question is selected; onStateChanged then leaves imageHint untouched.
	 */
	private var selectedQuestionIndex = -1
	val onQuestionSelected: (index: Int) -> Unit = { setSelectedQuestion(it) }
	fun setSelectedQuestion(v: Int) {
		selectedQuestionIndex = v
	}

	override fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) {
		if (state == KeyboardVisibilityListener.KeyboardState.VISIBLE) {
			imageHint.set(0)
			// notifyChange makes observers update even when the hint was already 0.
			imageHint.notifyChange()
		} else {
			surveyQuestions.get()?.let { questions ->
				if (selectedQuestionIndex != -1) {
					val question = questions[selectedQuestionIndex]
					// questions with image answers need no extra hint space
					if (question.answers.any { it.image != null }) {
						imageHint.set(0)
					} else {
						imageHint.set(app.resources.getDimensionPixelOffset(R.dimen.survey_image_hint_size))
					}
				}
			}
		}
	}

	init {
		subscriptions.addDisposable(SurveyManager.getSurveysStream().subscribe(
				{
                    // An empty survey list leaves all fields unchanged; only the first survey is
                    // used.
                    if(it.isNotEmpty()) {
                        title.set(it[0].title)

                        it[0].let {
                            selectedSurveyId = it.id
                            surveyQuestions.set(it.questions.toArrayList())
                            it.questions.forEach {
                                it.answers.forEach {
	                                val image = it.image
	                                if(image != null) {
		                                // Answer images are preloaded at immediate priority before
		                                // the questions are shown.
		                                ImageUtils.preloadImage(image, app, Priority.IMMEDIATE)
	                                }
                                }
                            }
                            // The hint starts with space reserved, until keyboard or selection
                            // changes it.
                            imageHint.set(app.resources.getDimensionPixelOffset(R.dimen.survey_image_hint_size))
                        }
                    }
				}
		))
	}

	private fun submitSurvey() {
		// Disposes the survey stream first, so later emissions cannot change the id or questions
		// during submission; the submit subscription is added afterwards.
		subscriptions.clearDisposables()
		// Success and error both reset navigation. If the call returns null, nothing is subscribed
		// and navigation stays as it is.
		SurveyManager.sendSurveyAnswers(selectedSurveyId, answersByQuestion)
				?.toObservable()
				?.subscribe({ resetNavigation() }, { resetNavigation() })
				?.let { it -> subscriptions.addDisposable(it) }
	}

}
