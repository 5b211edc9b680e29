/*
 * Runs the version-1 quiz in the AI chat and keeps a running score in PrefsStore.quizPoints. Intro
 * messages and follow-ups are posted on the main looper after fixed 500 ms delays, and each answer
 * is sent as a user chat message and then scored. When the quiz finishes, it posts the total score
 * and reads the chat message that follows the QUESTION_3 entry. It then deletes the quiz message
 * types from the local database and uses that message to pick one of three closing banners. The
 * banner choice rests on scoring the message and the profile description by length, emoji and
 * question marks.
 */
package com.priteno.viewmodels.logic

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.priteno.R
import com.priteno.managers.ChatManager
import com.priteno.managers.DatabaseManager
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.SplitManager
import com.priteno.model.enums.AiIceBreackers
import com.priteno.model.enums.AiTopics
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.priteno.utils.TextSpanUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class AiQuizViewModel(
    aiProfile: Profile,
    currentProfile: Profile,
    context: Context
) : AiLogicBase(aiProfile, currentProfile, context) {

    override val groupVersion = SplitManager.GroupVersion.GROUP_VERSION_1
    /**
     * Sent by showRevealBanner as one semicolon-terminated payload; nothing is sent while it is
     * empty.
     */
    var pendingMessages = emptyList<String>()

    /**
     * The message score is checked first. Without an emoji or "?", any message up to 50 characters
     * scores 9 or 10 and gets ice breakers; for example "hi" scores 9. Any message with an emoji
     * or "?" scores at least 14 and moves on to the description check.
     */
    private fun showInitialBanner(lastMessage: String) {
        val messagePoints = getMessagePoints(lastMessage)
        val descPoints = getDescriptionPoints()
        when {
            messagePoints < 11 -> {
                // The payload is each ice-breaker string followed by ";", for example "A;B;" for
                // two picks.
                val topics = AiIceBreackers.getRandomIceBreackers(2).joinToString("") {
                    "${context.getString(it.text)};"
                }
                sendMessage("ai_ice_breackers_banner", topics, callback = ChatSyncOnMessage(this@AiQuizViewModel))
            }
            // This holds only for a description of at most 50 characters with no emoji span,
            // because an emoji adds 5 and lifts the score to at least 14.
            descPoints <= 9 -> {
                if (isAiAssistantEnabled()) {
                    AiAssistantManager.observeUserData(currentProfile)
                        .flatMap { userData ->
                            val communicationStyle = AiAssistantManager.getCommunicationStyle()
                            // A null style falls back to an empty style id, and a null result or
                            // null output becomes an empty string.
                            AiAssistantManager.generateMessage(currentProfile.id, userData, communicationStyle?.fmMessagesStyleId ?: "")?.toObservable()?.map { it.output ?: "" } ?: Observable.just("")
                        }.subscribe(AiDescriptionBannerAction(this@AiQuizViewModel))
                } else {
                    sendMessage("ai_description_banner", callback = ChatListRefreshOnMessage(this@AiQuizViewModel))
                }
            }
            else -> {
                val topics = AiTopics.getRandomAiTopics(3).joinToString("") {
                    "${context.getString(it.text)};"
                }
                sendMessage("ai_topics_banner", topics, callback = ChatReloadOnMessage(this@AiQuizViewModel))
            }
        }
    }

    fun showRevealBanner() {
        if (pendingMessages.isNotEmpty()) {
            // For example, ["a", "b"] becomes "a;b;".
            val messages = pendingMessages.joinToString("") { "$it;" }
            sendMessage("ai_reveal_banner_message", messages)
        }
    }

    /**
     * The base is 9, 10 or 13 by length, plus 5 for an emoji span, giving a range of 9 to 18.
     */
    private fun getDescriptionPoints(): Int {
        var points = currentProfile.description.length.let { count ->
            when (count) {
                in 0..50 -> 9
                in 51..100 -> 10
                else -> 13
            }
        }
        if (TextSpanUtils.containsEmojiSpan(currentProfile.description)) points += 5
        return points
    }

    /**
     * For example, "How are you?" has 12 characters, so it scores 10, plus 5 for the "?", for 15
     * in total; the full range is 9 to 23.
     */
    private fun getMessagePoints(message: String): Int {
        var points = message.length.let { count ->
            when (count) {
                in 0..10 -> 9
                in 11..50 -> 10
                else -> 13
            }
        }
        if (TextSpanUtils.containsEmojiSpan(message)) points += 5
        if (message.contains("?")) points += 5
        return points
    }

    /**
     * ANSWER_2_1 ignores text and scores the profile description. ANSWER_5_1 uses the message
     * scale without the "?" bonus. Every other answer adds its fixed points. Nothing here resets
     * the stored total.
     */
    private fun addAnswerPoints(answer: QuizAnswer, text: String) {
        val points = when (answer) {
            QuizAnswer.ANSWER_2_1 -> getDescriptionPoints()
            QuizAnswer.ANSWER_3_1 -> getMessagePoints(text)
            QuizAnswer.ANSWER_5_1 -> text.length.let { count ->
                var result = when (count) {
                    in 0..10 -> 9
                    in 11..50 -> 10
                    else -> 13
                }
                if (TextSpanUtils.containsEmojiSpan(text)) result += 5
                result
            }
            else -> answer.points
        }
        PrefsStore.quizPoints += points
    }

    override fun getQuestionCount() = questionsFor(SplitManager.GroupVersion.GROUP_VERSION_1).size

    override fun startQuiz() {
        sendMessage("first_ai_quiz_message_1", delay = 500L)
        // Schedules the intro runnable 500 ms after the delayed first message is queued.
        startDelayed()
    }

    override fun startDelayed() {
        // Each call creates a new Handler, and the posted runnable holds this view model until it
        // runs.
        Handler(Looper.getMainLooper()).postDelayed(QuizIntroRunnable(this), 500L)
    }

    override fun showMessagesDelayed(messages: ArrayList<ChatMessage>) {
        Handler(Looper.getMainLooper()).postDelayed(QuizMessagesRunnable(messages, this), 500L)
    }

    override fun showAnswerMessage() {
        sendResourceMessage(R.string.quiz_answer_placeholder, "ai_quiz_answer_message_1")
    }

    override fun onAnswer(answer: QuizAnswer, text: String) {
        sendUserMessage(text, "ai_quiz_answer_message_1") { }
        // Points are added right away; they don't wait for the send callback.
        addAnswerPoints(answer, text)
    }

    /**
     * Points are added only when exactly one answer is chosen, and with empty text, so ANSWER_3_1
     * or ANSWER_5_1 scores 9. Selections of several answers add nothing.
     */
    override fun onAnswers(answers: List<QuizAnswer>) {
        val sendDelayed = answers.size == 1 && answers.first().quizQuestion == QuizQuestion.QUESTION_2
        if (answers.size == 1) answers.first().let { addAnswerPoints(it, "") }
        sendUserMessage(answers.format(), "ai_quiz_answer_message_1") {
            if (sendDelayed) {
                Handler(Looper.getMainLooper()).postDelayed(QuizMessageOneTask(this), 500L)
            }
        }
    }

    /**
     * The Disposables returned by the subscribe calls below are not kept.
     */
    @SuppressLint("CheckResult")
    override fun finishQuiz() {
        messagesCompleted()
        // The accumulated score is sent as the message payload.
        sendMessage("finish_ai_quiz_message_1", PrefsStore.quizPoints.toString()) {
            finishListener()

            val question = QuizQuestion.QUESTION_3

            ChatManager.observeUserProfiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .map {
                    // Finds the first message whose text equals QUESTION_3's id and takes the
                    // message after it. If there is no match, or the match is the last message, it
                    // falls back to a default ChatMessage().
                    val item = it.firstOrNull { item -> item.message == question.id.toString() }
                    item?.let { message -> it.getOrNull(it.indexOf(message) + 1) } ?: ChatMessage()
                }
                .subscribe { nextMessage ->
                    DatabaseManager.database?.messageDao()
                        ?.deleteAllMessages(listOf("ai_quiz_message_1", "ai_quiz_question_message_1", "ai_quiz_answer_message_1"))
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({
                            val text = nextMessage.message
                            Handler(Looper.getMainLooper()).postDelayed({ showInitialBanner(text) }, 500L)
                        }, Functions.emptyConsumer())
                }
        }
    }
}
