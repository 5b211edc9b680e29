package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import com.priteno.viewmodels.logic.AiQuizViewModel

/**
 * Queues profile ids as pending messages, in list order, only when the quiz logic is AiQuizViewModel.
 */
class ProfileIdsCallback(private val owner: AiChatViewModel) : Function1<List<Profile>, Unit> {
    override fun invoke(fm: List<Profile>) {
        val quizLogic = owner.quizLogic
        if (quizLogic is AiQuizViewModel) {
            quizLogic.pendingMessages = ArrayList(fm.map { it.id })
        }
    }
}
