/*
 * Runnable that sends the "ai_quiz_message_1" message through the view model, using the matching
 * string resource as its text.
 */
package com.priteno.viewmodels.logic

import com.priteno.R

class QuizMessageOneTask(private val viewModel: AiQuizViewModel) : Runnable {
    override fun run() {
        viewModel.sendMessage("ai_quiz_message_1", viewModel.context.getString(R.string.ai_quiz_message_1))
    }
}
