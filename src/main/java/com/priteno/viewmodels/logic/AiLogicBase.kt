/*
 * Runs the AI assistant's quiz as a series of chat messages stored through ChatManager. Each
 * question asked is a message from the AI profile whose text is the question id, and each answer
 * is a message from the user's profile. A subclass fixes groupVersion, which picks that split
 * group's questions in declaration order, and fills in the open hooks for starting, finishing and
 * submitting. questionIndex is the shared cursor: addQuestionMessage asks the question at it and
 * advances it, and it hands over to finishQuiz once the cursor passes the last question. The
 * screen is driven through the callback properties, and some steps are posted to the main looper
 * so they run after the current work.
 */
package com.priteno.viewmodels.logic

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priteno.R
import com.priteno.managers.ChatManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.SplitManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import java.util.Date

/**
 * The quiz the AI assistant runs in its chat. Every step is a message of the AI chat: the
 * assistant's questions carry the question id as text, the user's answers the chosen texts. The
 * two split groups ask different questions (AiQuizViewModel, AiQuizGirlLogic).
 */
abstract class AiLogicBase(val aiProfile: Profile, val currentProfile: Profile, val context: Context) {

    /**
     * Each question belongs to one split group. id is what a question message carries as text, so
     * ids must stay unique across both groups (101–105 and 201–207). subTitle 0 means no hint;
     * only QUESTION_GIRL_4 allows several choices, up to 3.
     */
    enum class QuizQuestion(
        val id: Int,
        val version: SplitManager.GroupVersion,
        @StringRes val textId: Int,
        @StringRes val subTitle: Int = 0,
        val maxAnswersCount: Int = 1,
        val isTextAnswer: Boolean = false
    ) {
        /**
         * Declaration order within a group is the asking order. Moving an entry renumbers the
         * questions and changes which one addQuestionMessage asks next.
         */
        QUESTION_1(101, SplitManager.GroupVersion.GROUP_VERSION_1, R.string.ai_quiz_question_1),
        QUESTION_2(102, SplitManager.GroupVersion.GROUP_VERSION_1, R.string.ai_quiz_question_2),
        QUESTION_3(103, SplitManager.GroupVersion.GROUP_VERSION_1, R.string.ai_quiz_question_3, R.string.ai_quiz_question_text_hint, isTextAnswer = true),
        QUESTION_4(104, SplitManager.GroupVersion.GROUP_VERSION_1, R.string.ai_quiz_question_4),
        QUESTION_5(105, SplitManager.GroupVersion.GROUP_VERSION_1, R.string.ai_quiz_question_5, R.string.ai_quiz_question_text_hint, isTextAnswer = true),
        QUESTION_GIRL_1(201, SplitManager.GroupVersion.GROUP_VERSION_2, R.string.ai_quiz_question_girl_1),
        QUESTION_GIRL_2(202, SplitManager.GroupVersion.GROUP_VERSION_2, R.string.ai_quiz_question_girl_2),
        QUESTION_GIRL_3(203, SplitManager.GroupVersion.GROUP_VERSION_2, R.string.ai_quiz_question_girl_3),
        QUESTION_GIRL_4(204, SplitManager.GroupVersion.GROUP_VERSION_2, R.string.ai_quiz_question_girl_4, R.string.ai_quiz_question_multi_hint, maxAnswersCount = 3),
        QUESTION_GIRL_BODY_5(205, SplitManager.GroupVersion.GROUP_VERSION_2, R.string.ai_quiz_question_girl_5),
        QUESTION_GIRL_ETHNICITY_6(206, SplitManager.GroupVersion.GROUP_VERSION_2, R.string.ai_quiz_question_girl_6),
        QUESTION_GIRL_7(207, SplitManager.GroupVersion.GROUP_VERSION_2, R.string.ai_quiz_question_girl_7, R.string.ai_quiz_question_text_hint, isTextAnswer = true);

        companion object {
            /**
             * Looks up the id carried in a message's text. An unknown id gives null, and a
             * duplicate id would resolve to the first entry declared.
             */
            fun fromId(id: Int): QuizQuestion? = entries.firstOrNull { it.id == id }

            fun findByCode(code: Int): QuizQuestion? = fromId(code)

            fun fromValue(value: Int): QuizQuestion? = fromId(value)

            /**
             * Filtering keeps declaration order: GROUP_VERSION_1 gives QUESTION_1 to QUESTION_5,
             * and GROUP_VERSION_2 gives the seven girl questions.
             */
            fun getVersionItems(version: SplitManager.GroupVersion): List<QuizQuestion> = entries.filter { it.version == version }

            /**
             * The question's number in its quiz, from 1.
             */
            fun getNumber(question: QuizQuestion): Int = getVersionItems(question.version).indexOf(question) + 1

            /**
             * A question is always in its own group's list, so the result is at least 1.
             * QUESTION_GIRL_BODY_5 gives 5, and toIndex gives the same 5: the zero-based index of
             * QUESTION_GIRL_ETHNICITY_6.
             */
            fun getQuestionNumber(question: QuizQuestion): Int = getNumber(question)

            /**
             * Where the quiz goes on after this question: the index of the next one.
             */
            fun toIndex(question: QuizQuestion): Int = getNumber(question)
        }
    }

    /**
     * Answers appear as choices in the order declared here. format uses text only when textId is
     * 0. Each text-answer question has a single entry that points at the shared
     * ai_quiz_answer_text string.
     */
    enum class QuizAnswer(
        val quizQuestion: QuizQuestion,
        @StringRes val textId: Int,
        val points: Int = 0,
        @DrawableRes val drawableId: Int = 0,
        val text: String = ""
    ) {
        ANSWER_1_1(QuizQuestion.QUESTION_1, R.string.ai_quiz_answer_1_1, 13),
        ANSWER_1_2(QuizQuestion.QUESTION_1, R.string.ai_quiz_answer_1_2, 10),
        ANSWER_1_3(QuizQuestion.QUESTION_1, R.string.ai_quiz_answer_1_3, 9),
        ANSWER_2_1(QuizQuestion.QUESTION_2, R.string.ai_quiz_answer_2_1),
        ANSWER_2_2(QuizQuestion.QUESTION_2, R.string.ai_quiz_answer_2_2, 9),
        ANSWER_3_1(QuizQuestion.QUESTION_3, R.string.ai_quiz_answer_text),
        ANSWER_4_1(QuizQuestion.QUESTION_4, R.string.ai_quiz_answer_4_1, 9),
        ANSWER_4_2(QuizQuestion.QUESTION_4, R.string.ai_quiz_answer_4_2, 10),
        ANSWER_4_3(QuizQuestion.QUESTION_4, R.string.ai_quiz_answer_4_3, 11),
        ANSWER_4_4(QuizQuestion.QUESTION_4, R.string.ai_quiz_answer_4_4, 13),
        ANSWER_5_1(QuizQuestion.QUESTION_5, R.string.ai_quiz_answer_text),
        ANSWER_GIRL_1_1(QuizQuestion.QUESTION_GIRL_1, R.string.ai_quiz_answer_girl_1_1),
        ANSWER_GIRL_1_2(QuizQuestion.QUESTION_GIRL_1, R.string.ai_quiz_answer_girl_1_2),
        ANSWER_GIRL_2_1(QuizQuestion.QUESTION_GIRL_2, R.string.ai_quiz_answer_girl_2_1),
        ANSWER_GIRL_2_2(QuizQuestion.QUESTION_GIRL_2, R.string.ai_quiz_answer_girl_2_2),
        ANSWER_GIRL_3_1(QuizQuestion.QUESTION_GIRL_3, R.string.ai_quiz_answer_girl_3_1),
        ANSWER_GIRL_3_2(QuizQuestion.QUESTION_GIRL_3, R.string.ai_quiz_answer_girl_3_2),
        ANSWER_GIRL_4_1(QuizQuestion.QUESTION_GIRL_4, R.string.ai_quiz_answer_girl_4_1),
        ANSWER_GIRL_4_2(QuizQuestion.QUESTION_GIRL_4, R.string.ai_quiz_answer_girl_4_2),
        ANSWER_GIRL_4_3(QuizQuestion.QUESTION_GIRL_4, R.string.ai_quiz_answer_girl_4_3),
        ANSWER_GIRL_4_4(QuizQuestion.QUESTION_GIRL_4, R.string.ai_quiz_answer_girl_4_4),
        ANSWER_GIRL_4_5(QuizQuestion.QUESTION_GIRL_4, R.string.ai_quiz_answer_girl_4_5),
        ANSWER_GIRL_4_6(QuizQuestion.QUESTION_GIRL_4, R.string.ai_quiz_answer_girl_4_6),
        ANSWER_GIRL_5_1(QuizQuestion.QUESTION_GIRL_BODY_5, R.string.ai_quiz_answer_girl_5_1),
        ANSWER_GIRL_5_2(QuizQuestion.QUESTION_GIRL_BODY_5, R.string.ai_quiz_answer_girl_5_2),
        ANSWER_GIRL_5_3(QuizQuestion.QUESTION_GIRL_BODY_5, R.string.ai_quiz_answer_girl_5_3),
        ANSWER_GIRL_5_4(QuizQuestion.QUESTION_GIRL_BODY_5, R.string.ai_quiz_answer_girl_5_4),
        ANSWER_GIRL_6_1(QuizQuestion.QUESTION_GIRL_ETHNICITY_6, R.string.ai_quiz_answer_girl_6_1),
        ANSWER_GIRL_6_2(QuizQuestion.QUESTION_GIRL_ETHNICITY_6, R.string.ai_quiz_answer_girl_6_2),
        ANSWER_GIRL_6_3(QuizQuestion.QUESTION_GIRL_ETHNICITY_6, R.string.ai_quiz_answer_girl_6_3),
        ANSWER_GIRL_6_4(QuizQuestion.QUESTION_GIRL_ETHNICITY_6, R.string.ai_quiz_answer_girl_6_4),
        ANSWER_GIRL_7_1(QuizQuestion.QUESTION_GIRL_7, R.string.ai_quiz_answer_text);

        companion object {
            /**
             * Keeps declaration order; a question with no entries gives an empty list.
             */
            fun getAnswers(question: QuizQuestion): List<QuizAnswer> = entries.filter { it.quizQuestion == question }
        }
    }

    /**
     * A question picked in the chat, to be asked again.
     */
    class AnswerOptionItem2(val question: QuizQuestion)

    /**
     * Set by each subclass. It picks the questions asked, the message type nextStep uses and
     * hasFullHeightAnswers.
     */
    abstract val groupVersion: SplitManager.GroupVersion

    /**
     * Hooks for the screen. Each does nothing until assigned, so a step whose hook is unset passes
     * silently.
     */
    var onItemClick: (AnswerOptionItem2) -> Unit = {}
    var onNextStep: () -> Unit = {}
    var onQuizCallback: () -> Unit = {}
    var onReset: () -> Unit = {}
    var listener: (QuizQuestion) -> Unit = {}
    var showButtonListener: () -> Unit = {}

    /**
     * Subclasses read it through isAiAssistantEnabled; it can be changed only through setPaid.
     */
    protected var isPaid = false
        private set
    /**
     * Zero-based index of the next question to ask; only addQuestionMessage advances it.
     * setQuestionIndex can move it, for instance to toIndex of the last question asked, so that
     * asking goes on after it.
     */
    private var questionIndex = 0

    /**
     * Set when addQuestionMessage asks a question and by setCurrentQuestion. It is null before the
     * first question or after an out-of-range number.
     */
    var currentQuestion: QuizQuestion? = null
        private set

    /**
     * Goes through getQuestionCount and then getMessageCount, so overriding either changes it. By
     * default it is 5 for the first group and 7 for the second.
     */
    val questionsCount: Int
        get() = getQuestionCount()

    /**
     * The second group's answers take the whole panel, so hiding them moves it by its full height.
     */
    val hasFullHeightAnswers: Boolean
        get() = groupVersion == SplitManager.GroupVersion.GROUP_VERSION_2

    fun setPaid(paid: Boolean) {
        isPaid = paid
    }

    protected fun isAiAssistantEnabled() = isPaid

    fun questionsFor(version: SplitManager.GroupVersion): List<QuizQuestion> = QuizQuestion.getVersionItems(version)

    fun getMessages(version: SplitManager.GroupVersion): List<QuizQuestion> = questionsFor(version)

    open fun getQuestionCount(): Int = getMessageCount()

    open fun getMessageCount(): Int = questionsFor(groupVersion).size

    fun isTextAnswerQuestion(question: QuizQuestion): Boolean = question.isTextAnswer

    /**
     * The question being answered, by its number from 1.
     */
    fun setCurrentQuestion(number: Int) {
        // Number 1 selects index 0. Number 0, or a number past the group's size (such as 6 in the
        // first group), gives null.
        currentQuestion = questionsFor(groupVersion).getOrNull(number - 1)
    }

    /**
     * The index is not checked. One past the last question makes the next addQuestionMessage
     * finish the quiz instead of asking.
     */
    fun setQuestionIndex(index: Int) {
        questionIndex = index
    }

    // ---------------------------------------------------------------- the steps

    abstract fun startQuiz()

    abstract fun finishQuiz()

    /**
     * By default, startDelayed and resumeQuiz just show the next question.
     */
    open fun startDelayed() {
        showNextQuestion()
    }

    /**
     * The history was loaded again: the quiz goes on from the last question asked.
     */
    open fun onMessagesLoaded(messages: ArrayList<*>) {
        // Elements that are not ChatMessage are dropped, and a new list is passed on rather than
        // the caller's.
        showMessagesDelayed(ArrayList(messages.filterIsInstance<ChatMessage>()))
    }

    /**
     * Empty by default; only a subclass gives these steps any behaviour.
     */
    open fun showMessagesDelayed(messages: ArrayList<ChatMessage>) {}

    open fun showAnswerMessage() {}

    open fun sendSecondAnswer() {}

    open fun resumeQuiz() {
        showNextQuestion()
    }

    /**
     * The next question is ready: the screen offers to go on.
     */
    fun showNextQuestion() {
        // onNextStep runs at once. The runnable is posted to the main looper, so it runs after the
        // current main-thread work, even when called from the main thread.
        onNextStep()
        Handler(Looper.getMainLooper()).post(ShowButtonRunnable(this))
    }

    fun nextStep() {
        // The first group asks with message type ai_quiz_question_message_1. Any other group uses
        // ai_quiz_question_message_2, the type sendNextQuestion always uses.
        addQuestionMessage(if (groupVersion == SplitManager.GroupVersion.GROUP_VERSION_1) "ai_quiz_question_message_1" else "ai_quiz_question_message_2")
    }

    fun sendNextQuestion() {
        showQuestion("ai_quiz_question_message_2")
    }

    /**
     * Asks the next question, or ends the quiz after the last one.
     */
    fun addQuestionMessage(type: String) {
        // getOrNull turns running past the last question into the end of the quiz instead of an
        // exception.
        val question = questionsFor(groupVersion).getOrNull(questionIndex)
        if (question == null) {
            // The index is not advanced here, so every further call finishes the quiz again.
            finishQuiz()
            return
        }
        // Advanced before sending, so the posted listener and anything after it see the cursor on
        // the following question.
        questionIndex++
        currentQuestion = question
        // The message text is the question id, such as "103" for QUESTION_3, which fromId maps
        // back to the question.
        sendMessage(type, question.id.toString())
        // Posted instead of called, so the listener runs after the message is stored and the
        // current main-thread work has ended.
        Handler(Looper.getMainLooper()).post(QuestionListenerRunnable(this, question))
    }

    fun showQuestion(type: String) {
        addQuestionMessage(type)
    }

    // ---------------------------------------------------------------- answers

    fun sendTextAnswer(text: String) {
        submitText(text)
    }

    fun sendAnswer(answer: QuizAnswer, text: String) {
        // onAnswer always runs before submitAnswer for the same answer.
        onAnswer(answer, text)
        submitAnswer(answer, text)
    }

    fun sendAnswers(answers: List<QuizAnswer>) {
        // An empty selection is ignored: neither onAnswers nor submitAnswers is called.
        if (answers.isEmpty()) return
        onAnswers(answers)
        submitAnswers(answers)
    }

    open fun onAnswer(answer: QuizAnswer, text: String) {}

    open fun onAnswers(answers: List<QuizAnswer>) {}

    open fun submitText(text: String) {}

    open fun submitAnswer(answer: QuizAnswer, text: String) {}

    open fun submitAnswers(answersList: List<QuizAnswer>) {}

    /**
     * Joins the answers with ", ", using each one's string resource, or its own text when textId
     * is 0. Two answers give "first, second".
     */
    fun List<QuizAnswer>.format(): String = joinToString(", ") { if (it.textId == 0) it.text else context.getString(it.textId) }

    fun formatAnswers(answers: List<QuizAnswer>): String = answers.format()

    /**
     * These are protected, so only subclasses can signal completion through onQuizCallback or a
     * reset through onReset.
     */
    protected fun messagesCompleted() {
        onQuizCallback()
    }

    protected fun finishListener() {
        onReset()
    }

    // ---------------------------------------------------------------- messages of the chat

    /**
     * A message from the assistant, after [delay] ms; [callback] gets it once stored.
     */
    fun sendMessage(type: String, text: String = "", delay: Long = 0L, callback: ((ChatMessage) -> Unit)? = null) {
        // The same body runs either at once on the calling thread or later on the main thread,
        // depending on delay.
        val post = Runnable {
            val time = Date()
            // The id joins "ai", the time in milliseconds and the type; time 1234 with type
            // ai_quiz_question_message_1 gives "ai1234ai_quiz_question_message_1". The message is
            // marked read and addressed to ProfileManager.userId.
            val message = ChatMessage(id = "ai" + time.time + type, from = aiProfile, to = ProfileManager.userId, time = time,
                message = text, read = true, msgType = type)
            ChatManager.insertMessage(message)
            callback?.invoke(message)
        }
        // A delay of 0 or below runs synchronously, so the callback has already run when
        // sendMessage returns.
        if (delay > 0) Handler(Looper.getMainLooper()).postDelayed(post, delay) else post.run()
    }

    fun addMessage(type: String, text: String) {
        sendMessage(type, text)
    }

    fun sendResourceMessage(@StringRes text: Int, type: String) {
        sendMessage(type, context.getString(text))
    }

    fun showAnswer(@StringRes text: Int, type: String) {
        sendResourceMessage(text, type)
    }

    /**
     * The user's answer, as a message from them to the assistant.
     */
    fun sendUserMessage(text: String, type: String, onSent: () -> Unit) {
        val time = Date()
        // A user message's id is "quiz" plus the time in milliseconds, without the type, and the
        // message is marked read.
        ChatManager.insertMessage(ChatMessage(id = "quiz" + time.time, from = currentProfile.copy(), to = aiProfile.id, time = time,
            message = text, read = true, msgType = type))
        // onSent runs synchronously on the calling thread, right after the insert.
        onSent()
    }

    fun sendAnswerMessage(text: String, type: String, onSent: () -> Unit) {
        sendUserMessage(text, type, onSent)
    }
}
