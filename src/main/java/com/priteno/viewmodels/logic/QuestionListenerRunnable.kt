/*
 * Runnable that hands one fixed quiz question to the owner's listener each time it runs.
 */
package com.priteno.viewmodels.logic

class QuestionListenerRunnable(
        private val owner: AiLogicBase,
        private val question: AiLogicBase.QuizQuestion) : Runnable {

    override fun run() {
        owner.listener.invoke(question)
    }
}
