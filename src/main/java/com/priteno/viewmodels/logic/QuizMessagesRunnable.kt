/*
 * Restores quiz progress from stored chat messages, split by type into question messages and
 * outcome messages. With neither type, it adds the empty-quiz text. With outcome messages but no
 * questions, it restarts at index 0. Otherwise it resumes at the number stored in the last
 * question message, falling back to QUESTION_1 for an unknown value, while toInt throws on
 * non-numeric text.
 */
package com.priteno.viewmodels.logic

import com.priteno.R
import com.priteno.server.model.chats.ChatMessage

class QuizMessagesRunnable(private val messages: List<ChatMessage>, private val chat: AiQuizViewModel) : Runnable {
    override fun run() {
        val questionsMessages = messages.filter { it.msgType == "ai_quiz_question_message_1" }.toList()
        val messagesWithOutcome = messages.filter { it.msgType == "ai_quiz_message_1" }.toList()
        when {
            questionsMessages.isEmpty() && messagesWithOutcome.isEmpty() -> {
                chat.context.getString(R.string.ai_empty_quiz).let {
                    chat.addMessage("ai_quiz_message_1", it)
                }
            }
            questionsMessages.isEmpty() -> {
                chat.setQuestionIndex(0)
                chat.addQuestionMessage("ai_quiz_question_message_1")
            }
            else -> {
                // Resume from the last question that was asked
                chat.setQuestionIndex(AiLogicBase.QuizQuestion.toIndex(AiLogicBase.QuizQuestion.fromValue(questionsMessages.last().message.toInt())
                    ?: AiLogicBase.QuizQuestion.QUESTION_1))
                chat.addQuestionMessage("ai_quiz_question_message_1")
            }
        }
    }
}
