package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import com.priteno.viewmodels.logic.AiQuiz1Logic

/**
 * Queues profile ids as pending messages, in list order, only when the quiz logic is AiQuiz1Logic.
 */
class ProfileIdsCallback(private val owner: AiChatViewModel) : Function1<List<Profile>, Unit> {
    override fun invoke(fm: List<Profile>) {
        val quizLogic = owner.quizLogic
        if (quizLogic is AiQuiz1Logic) {
            quizLogic.setPendingMessages(ArrayList(fm.map { it.id }))
        }
    }
}
