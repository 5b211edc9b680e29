/*
 * When run, adds the second quiz message from resources to the AiQuizViewModel, then shows the
 * next question.
 */
package com.priteno.viewmodels.logic

import com.priteno.R

class QuizIntroRunnable(private val chat: AiQuizViewModel) : Runnable {
    override fun run() {
        chat.context.getString(R.string.second_quiz_message).let {
            chat.addMessage("second_ai_quiz_message_1", it)
            chat.showNextQuestion()
        }
    }
}
