package com.priteno.viewmodels

import androidx.test.core.app.ApplicationProvider
import com.priteno.managers.ChatManager
import com.priteno.managers.SessionManager2
import com.priteno.managers.SplitManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.logic.AiLogicBase.QuizAnswer
import com.priteno.viewmodels.logic.AiLogicBase.QuizQuestion
import com.priteno.viewmodels.logic.AiQuizGirlLogic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The assistant's quiz: questions asked in turn in the AI chat, answers kept as the user's messages. */
@RunWith(RobolectricTestRunner::class)
class AiQuizTest {

    @Test
    fun eachQuestionHasItsNumberInItsQuiz() {
        assertEquals(1, QuizQuestion.getNumber(QuizQuestion.QUESTION_1))
        assertEquals(4, QuizQuestion.getNumber(QuizQuestion.QUESTION_GIRL_4))
        assertEquals(QuizQuestion.QUESTION_GIRL_7, QuizQuestion.fromId(207))
        assertEquals(7, QuizQuestion.getVersionItems(SplitManager.GroupVersion.GROUP_VERSION_2).size)
        assertEquals(listOf(QuizQuestion.QUESTION_GIRL_BODY_5), QuizAnswer.getAnswers(QuizQuestion.QUESTION_GIRL_BODY_5).map { it.quizQuestion }.distinct())
    }

    @Test
    fun anAnswerIsFollowedByTheNextQuestion() {
        PrefsStore.userId = "me"
        ChatManager.deleteAllMessages()
        val ai = Profile(id = SessionManager2.AI_PROFILE_ID)
        val quiz = AiQuizGirlLogic(ai, Profile(id = "me"), ApplicationProvider.getApplicationContext())

        quiz.sendNextQuestion()
        quiz.sendAnswer(QuizAnswer.ANSWER_GIRL_1_1, "A quiet evening")
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        val chat = ChatManager.observeUserProfiles().blockingFirst()
        assertEquals(listOf("201", "A quiet evening", "202"), chat.map { it.message })
        assertEquals(QuizQuestion.QUESTION_GIRL_2, quiz.currentQuestion)
    }
}
