/*
 * Runs the version-2 girl quiz on top of AiLogicBase. startQuiz sends the opening message and the
 * next question. Each submit method echoes the user's answer with sendAnswerMessage and hands it
 * scheduleSecondAnswer, which posts the next question 500 ms later on the main looper. Text
 * answers become the profile login. Multi-answer submissions map the first answer of the body or
 * ethnicity question to a dictionary entry on currentProfile. Every profile change is saved
 * through ProfileManager.persistProfile.
 */
package com.priteno.viewmodels.logic

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.managers.SplitManager
import com.priteno.server.model.profile.Profile

class AiQuizGirlLogic(aiProfile: Profile, currentProfile: Profile, context: Context) : AiLogicBase(aiProfile, currentProfile, context) {

    override val groupVersion: SplitManager.GroupVersion = SplitManager.GroupVersion.GROUP_VERSION_2

    override fun startQuiz() {
        sendMessage("first_ai_quiz_message_2", delay = 500L)
        sendNextQuestion()
    }

    override fun submitText(text: String) {
        sendAnswerMessage(text, "ai_quiz_answer_message_2") { scheduleSecondAnswer() }
        // The typed text overwrites the login and is persisted at once, separately from the
        // dictionary-based saves in submitAnswers.
        currentProfile.login = text
        ProfileManager.persistProfile(currentProfile)
    }

    override fun submitAnswer(answer: QuizAnswer, text: String) {
        sendAnswerMessage(text, "ai_quiz_answer_message_2") { scheduleSecondAnswer() }
    }

    override fun submitAnswers(answersList: List<QuizAnswer>) {
        sendAnswerMessage(formatAnswers(answersList), "ai_quiz_answer_message_2") { scheduleSecondAnswer() }
        // Only the first answer decides the stored property, and indexing [0] throws on an empty
        // list.
        val first = answersList[0].quizQuestion
        // take(1) handles just one dictionaries emission, so the mapping runs once for each
        // submission.
        ProfileManager.observeDictionaries().take(1).subscribe { dictionaries ->
            // Map the chosen answer to a dictionary property id and store it on the profile
            var body = ""
            if (first == QuizQuestion.QUESTION_GIRL_BODY_5) {
                when (answersList[0]) {
                    // Example: ANSWER_GIRL_5_2 gives id "5", and the build entry whose id is "5"
                    // is assigned to the profile.
                    QuizAnswer.ANSWER_GIRL_5_1 -> body = "2"
                    QuizAnswer.ANSWER_GIRL_5_2 -> body = "5"
                    QuizAnswer.ANSWER_GIRL_5_3 -> body = "3"
                    QuizAnswer.ANSWER_GIRL_5_4 -> body = "4"
                    else -> {
                    }
                }
                // A null list or a missing id leaves build at its previous value.
                dictionaries.fields.build?.firstOrNull { it.id == body }?.let {
                    currentProfile.build = it
                }
            } else if (first == QuizQuestion.QUESTION_GIRL_ETHNICITY_6) {
                when (answersList[0]) {
                    QuizAnswer.ANSWER_GIRL_6_1 -> body = "3"
                    QuizAnswer.ANSWER_GIRL_6_2 -> body = "1"
                    QuizAnswer.ANSWER_GIRL_6_3 -> body = "5"
                    QuizAnswer.ANSWER_GIRL_6_4 -> body = "2"
                    else -> {
                    }
                }
                dictionaries.fields.race?.firstOrNull { it.id == body }?.let {
                    currentProfile.race = it
                }
            }
            // Sits after both branches, so the profile is saved even when the first question is
            // neither body nor ethnicity.
            ProfileManager.persistProfile(currentProfile)
        }
    }

    override fun sendSecondAnswer() {
        showAnswer(R.string.why_first_answer, "ai_quiz_answer_message_2")
        sendMessage("second_ai_quiz_message_2")
        // The question follows 2000 ms later here, not 500 ms, which leaves time after the two
        // messages above.
        Handler(Looper.getMainLooper()).postDelayed({ showQuestion("ai_quiz_question_message_2") }, 2000L)
    }

    fun scheduleSecondAnswer() {
        Handler(Looper.getMainLooper()).postDelayed({ showQuestion("ai_quiz_question_message_2") }, 500L)
    }

    override fun getMessageCount(): Int {
        // Counts GROUP_VERSION_2 messages, the same group that groupVersion declares.
        return getMessages(SplitManager.GroupVersion.GROUP_VERSION_2).size
    }

    override fun onMessagesLoaded(messages: ArrayList<*>) {
    }

    override fun resumeQuiz() {
        sendNextQuestion()
    }

    override fun finishQuiz() {
        messagesCompleted()
        sendMessage("finish_ai_quiz_message_2")
    }
}
