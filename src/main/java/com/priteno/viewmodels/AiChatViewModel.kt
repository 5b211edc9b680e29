/*
 * Runs an AI chat screen. Profile, payment, message, reaction, config and split-test streams are
 * merged into one combined subscription, and each emission rebuilds the adapter list, decides
 * whether a quiz flow or an automatic AI reply starts, and updates the upsell banner. Data-binding
 * observables carry state to the layout, while bind() ties view-side effects (scrolling to the
 * last item, sliding quiz answers, the info popup) to some of them. The stream is first subscribed
 * in onStart, and toggling flirty mode resubscribes with a message-type filter. The quiz logic
 * object is created once from the split group and calls back here through four lambdas, while
 * onSendClick routes typed text either to that quiz or to the chat.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.priteno.adapters.AnswerOptionAdapter
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.adapters.QuestionAdapter
import com.priteno.adapters.QuizAnswerAdapter
import com.priteno.databinding.MainScreenBinding
import com.priteno.managers.ChatManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DatabaseManager
import com.priteno.managers.DialogManager
import com.priteno.managers.MarkMessagesReadTask
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.SplitManager
import com.priteno.managers.StoryManager
import com.priteno.model.GenerateAiMessageConfig.UserData
import com.priteno.observeBoolean
import com.priteno.observeField
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.SplitType
import com.priteno.server.model.story.StoryViewReaction
import com.priteno.server.responses.DenverUserConfigResponse.ChatGPTConfig
import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import com.priteno.utils.ScreenUtils
import com.priteno.viewmodels.logic.AiLogicBase
import com.priteno.viewmodels.logic.AiQuizGirlLogic
import com.priteno.viewmodels.logic.AiQuizViewModel
import com.priteno.views.InfoPopupWindow
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function9
import io.reactivex.internal.functions.Functions
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * State lives partly in fields refreshed by the combined stream (profile, isPaid, freeMessages,
 * messages) and partly in observables read by the layout; click handlers read the fields, so they
 * reflect the latest emission.
 */
class AiChatViewModel(application: Application) : BaseViewModel2(application) {
    /**
     * Holds the single combined-stream subscription; it is disposed before every resubscribe and
     * in onCleared, so at most one combiner keeps running.
     */
    private var subscription: Disposable? = null
    /**
     * Stays null until an emission where either split flag is true; after that it is created once
     * and never replaced, even if the flags change.
     */
    internal var quizLogic: AiLogicBase? = null
    /**
     * Largest height seen so far for the quiz answer layout, used as the off-screen start offset
     * when sliding it.
     */
    private var lastLayoutHeight = 0f
    /**
     * Last manager handed out by the layoutManager getter; handleBanners reads visible positions
     * from it and does nothing while it is null.
     */
    private var chatLayoutManager: LinearLayoutManager? = null
    private var profile: Profile? = null
    /**
     * Null until the first emission, so the unpaid-to-paid transition check in subscribeToData can
     * fire only after a known false value; onSendClick treats null as unpaid.
     */
    private var isPaid: Boolean? = null
    /**
     * Taken from the chat config on each emission and compared against the count of "chat"
     * messages the user has sent.
     */
    private var freeMessages = 0
    /**
     * AI replies are requested only while this is non-null; both sendTypedMessage and
     * generateAiMessageIfNeeded skip generation otherwise.
     */
    internal var userData: UserData? = null

    val avatarIcon: ObservableInt = ObservableInt()
    val isLoading = ObservableBoolean(false)
    val inputText = ObservableField("")
    val onTextChanged: (Editable) -> Unit = {}
    /**
     * Handed to the adapter as its animation listener; it ends the quiz through retryQuizStart.
     */
    private val onRetry: () -> Unit = {
        retryQuizStart()
    }
    val adapter = ChatMessagesAdapter(aiEnabled = true, animationListener = onRetry)
    val isScrolled = ObservableBoolean(false)
    val scrollListener = object : RecyclerView.OnScrollListener() {
        private var scrolling: Boolean = false

        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            // Motion is tracked so the banner logic below reacts only while the list is being
            // dragged or settling, not to onScrolled calls made while idle.
            scrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            val position = recyclerView.computeVerticalScrollOffset()
            val visibleCount = recyclerView.computeVerticalScrollExtent()
            val total = recyclerView.computeVerticalScrollRange()
            // True when the content left below the viewport exceeds one viewport height; for
            // example, offset 100, extent 800 and range 2000 give 2000 - 800 - 100 = 1100 > 800,
            // so true.
            isScrolled.set(position >= 0 && total - visibleCount - position > visibleCount)
            // Only a known unpaid user is handled; a null isPaid skips the banner update.
            if (scrolling && isPaid == false) {
                if (!PrefsStore.isHideAiChatBanner && PrefsStore.isAiQuizFinished) {
                    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val startVisibleMessage = layoutManager.findFirstVisibleItemPosition()
                    val endVisibleMessage = layoutManager.findLastVisibleItemPosition()
                    // hasOnlyBannerMessages returns true when a banner message is on screen, so
                    // the floating banner is hidden whenever an inline banner item is visible.
                    showBanner.set(!hasOnlyBannerMessages(startVisibleMessage, endVisibleMessage))
                }
            }
        }
    }
    /**
     * Starts true; bind reacts to notifyChange on it by posting a scroll to the last item.
     */
    private val messagesChanged: ObservableBoolean = ObservableBoolean(true)
    /**
     * Snapshot of the last rendered list without the previous-quiz message variant;
     * sendTypedMessage appends to it, and it feeds the free-message count and the AI context.
     */
    private var messages = ArrayList<ChatMessage>()
    val isLoadingHistory: ObservableBoolean = ObservableBoolean()
    /**
     * Restored into the input by handleChatError, so a failed send keeps the user's text.
     */
    private var lastSentText = ""
    /**
     * Initialised from prefs and written back on every toggle in onFlirtyModeClick.
     */
    val isFlirtyMode: ObservableBoolean = ObservableBoolean(PrefsStore.isFlirtyMode)
    /**
     * Toggled with notifyChange as well as set, so observers fire even when the value is already
     * true.
     */
    private val typingVisible: ObservableBoolean = ObservableBoolean()
    val isReveal: ObservableBoolean = ObservableBoolean()
    val showEmpty: ObservableBoolean = ObservableBoolean()
    val isSending: ObservableBoolean = ObservableBoolean()
    val quizProgress: ObservableInt = ObservableInt()
    val quizTotal: ObservableInt = ObservableInt()
    val quizActive: ObservableBoolean = ObservableBoolean()
    val flirtyOpen: ObservableBoolean = ObservableBoolean()
    val quizEnabled: ObservableBoolean = ObservableBoolean()
    val quizAnswersVisible: ObservableBoolean = ObservableBoolean()
    val flirtyModeVisible: ObservableBoolean = ObservableBoolean(true)
    val answers: ObservableField<QuizAnswerAdapter> = ObservableField()
    /**
     * Quiz logic calls this with the chosen option item; the question it carries is then shown.
     */
    private val onItemClick: (AiLogicBase.AnswerOptionItem2) -> Unit = { item ->
        applyQuizQuestion(item.question)
    }
    private val onNextStep: () -> Unit = { quizActive.set(true) }
    private val onQuizCallback: () -> Unit = { isSending.set(true) }
    private val onReset: () -> Unit = {
        retryQuizStart()
    }
    /**
     * Column count for the quiz answer grid; applyQuizQuestion recomputes it per question.
     */
    val answerCount: ObservableInt = ObservableInt(2)
    /**
     * Scale value driven by playPulseAnimation, going 1 to 1.1 and back.
     */
    val scrollProgress = ObservableFloat(1f)
    /**
     * Half of the banner height in pixels, as returned by getDimension.
     */
    val bannerHalfHeight = (app.resources.getDimension(R.dimen.ai_chat_banner_height) / 2)
    /**
     * Half the screen width minus the quiz margin; for a 1080 px screen and a 32 px margin this is
     * 508.
     */
    val centerOffset = (ScreenUtils.getScreenWidth(app) / 2 - app.resources.getDimension(R.dimen.quiz_start_end_margin))
    /**
     * Nullable Boolean; true slides the answers in, while false or null slides them out, because
     * bind compares it with true.
     */
    private val showQuizBanner = ObservableField<Boolean>()
    val hintText: ObservableField<String> = ObservableField("")
    /**
     * Any change hides the list briefly; see bind.
     */
    private val bannerShown: ObservableBoolean = ObservableBoolean()
    /**
     * Each change shows the info popup and records in prefs that the tooltip was shown.
     */
    private val showFlirtyPopup: ObservableBoolean = ObservableBoolean()
    val showBanner: ObservableBoolean = ObservableBoolean()
    /**
     * onBannerClick uses the payment target of this value.
     */
    val bannerType: ObservableField<AiBannerType> = ObservableField(AiBannerType.AI_DESCRIPTION_BANNER)

    // Each access creates a fresh manager and keeps it for banner visibility checks.
    val layoutManager: LinearLayoutManager?
        get() {
            chatLayoutManager = LinearLayoutManager(app, RecyclerView.VERTICAL, false).apply {
                // Stacking from the end keeps the newest messages at the bottom when the list is
                // shorter than the screen.
                stackFromEnd = true
            }
            return chatLayoutManager
        }

    /**
     * Each banner type bundles its icon, title and description resources with the payment target
     * opened when it is tapped.
     */
    enum class AiBannerType(
        @DrawableRes val iconId: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        val via: PaymentManager.PaymentTarget
    ) {
        AI_DESCRIPTION_BANNER(
            R.drawable.chat_ai_icon,
            R.string.chat_view_text_ai_banner_get_premium,
            R.string.chat_view_text_ai_description_banner_mesage,
            PaymentManager.PaymentTarget.AI_DESCRIPTION_BANNER
        ),
        AI_ICE_BREACKERS_BANNER(
            R.drawable.chat_ai_ice_breaker_icon,
            R.string.chat_view_text_ai_banner_unlock_premium,
            R.string.chat_view_text_ai_ice_breackers_banner_message,
            PaymentManager.PaymentTarget.AI_ICE_BREACKER_BANNER
        ),
        AI_TOPICS_BANNER(
            R.drawable.chat_ai_topics_icon,
            R.string.chat_view_text_ai_popup_get_premium,
            R.string.chat_view_text_ai_topics_banner_message,
            PaymentManager.PaymentTarget.AI_TOPICS_BANNER
        )
    }

    /**
     * Marking the quiz finished in prefs stops subscribeToData from calling handleMessages and
     * sends later taps on onSendClick to the chat branch.
     */
    private fun retryQuizStart() {
        PrefsStore.markAiQuizFinished()
        showEmpty.set(false)
        flirtyModeVisible.set(true)
    }

    /**
     * Shows an alert, asks the assistant manager to retry, and puts the last sent text back into
     * the input.
     */
    private fun handleChatError() {
        DialogManager.showInfoAlert()
        AiAssistantManager.retryLoading()
        inputText.set(lastSentText)
    }

    /**
     * The banner type is picked by priority: description, then ice breakers, then topics; with
     * none present, type is null and updateBannerVisibility changes nothing.
     */
    private fun handleBanners(list: ArrayList<ChatMessage>) {
        val descriptionBanner = list.firstOrNull { it.msgType == "ai_description_banner" }
        val iceBreakersBanner = list.firstOrNull { it.msgType == "ai_ice_breackers_banner" }
        val topicsBanner = list.firstOrNull { it.msgType == "ai_topics_banner" }
        val type = when {
            descriptionBanner != null -> AiBannerType.AI_DESCRIPTION_BANNER
            iceBreakersBanner != null -> AiBannerType.AI_ICE_BREACKERS_BANNER
            topicsBanner != null -> AiBannerType.AI_TOPICS_BANNER
            else -> null
        }
        val manager = chatLayoutManager
        if (manager != null) {
            // The 500 ms delay reads visible positions after the list has had time to lay out the
            // items just submitted by updateAdapterItems.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    updateBannerVisibility(manager, type)
                },
                500L
            )
        }
    }

    private fun handleMessages(list: ArrayList<ChatMessage>) {
        // An empty list starts the quiz from scratch; the last message is read only when history
        // holds a quiz intro message.
        val lastMessage by lazy { list.last() }

        // Any list lacking both intro types, not only an empty one, starts the quiz from its
        // beginning and hides the flirty-mode control.
        if (!list.any {
                (it.msgType == "first_ai_quiz_message_2"
                        || it.msgType == "first_ai_quiz_message_1")
            }
        ) {
            quizLogic?.startQuiz()
            flirtyModeVisible.set(false)
        } else when (lastMessage.msgType) {
            "first_ai_quiz_message_2", "first_ai_quiz_message_1" -> {
                // History ends on an intro message: the quiz resumes after a delay.
                quizLogic?.startDelayed()
                flirtyModeVisible.set(false)
            }

            "second_ai_quiz_message_1" -> {
                // History ends on the second intro message: the next-step action is enabled.
                quizActive.set(true)
                flirtyModeVisible.set(false)
            }

            "ai_quiz_message_1", "ai_quiz_answer_message_1" -> {
                // History ends on a quiz message or answer: quiz logic gets the whole list to
                // restore its position.
                flirtyModeVisible.set(false)
                quizLogic?.onMessagesLoaded(list)
            }

            "ai_quiz_question_message_1", "ai_quiz_question_message_2" -> {
                // The message text of a question message holds the question id as a number, for
                // example "3" becomes fromId(3); toInt throws NumberFormatException on non-numeric
                // text, and an unknown id gives null so nothing is applied.
                quizActive.set(false)
                AiLogicBase.QuizQuestion.fromId(lastMessage.message.toInt())?.let(::applyQuizQuestion)
            }
        }
        // Set on every path, including unlisted last-message types; while true and the quiz is
        // unfinished, onSendClick routes input to the quiz.
        showEmpty.set(true)
    }

    /**
     * Returns true when some item in the inclusive visible range is a message whose type is in
     * ChatManager.getAiBannerTypes() and the adapter holds at least one of the four listed banner
     * types; for example, with positions 5..9 visible and item 7 of type "ai_topics_banner", the
     * result is true and callers hide the floating banner.
     */
    private fun hasOnlyBannerMessages(
        startVisibleMessage: Int,
        endVisibleMessage: Int
    ): Boolean {
        val adapterMessages =
            adapter.items.filterIsInstance<ChatMessagesAdapter.ChatItem2.MessageItem>()
        val bannerMessages = adapterMessages.filter {
            it.item.msgType == "ai_description_banner"
                    || it.item.msgType == "ai_ice_breackers_banner"
                    || it.item.msgType == "ai_topics_banner"
                    || it.item.msgType == "ai_reveal_banner_message"
        }
        var hasVisibleBanner = false
        for (index in startVisibleMessage..endVisibleMessage) {
            val item = adapter.items[index]
            if (item is ChatMessagesAdapter.ChatItem2.MessageItem && ChatManager.getAiBannerTypes()
                    .contains(item.item.msgType)
            ) {
                hasVisibleBanner = true
                break
            }
        }
        return hasVisibleBanner && bannerMessages.isNotEmpty()
    }

    /**
     * A null type, or a banner the user has hidden, leaves showBanner and bannerType unchanged.
     */
    private fun updateBannerVisibility(
        layoutManager: LinearLayoutManager,
        bannerType: AiBannerType?
    ) {
        val startVisibleMessage = layoutManager.findFirstVisibleItemPosition()
        val endVisibleMessage = layoutManager.findLastVisibleItemPosition()
        if (bannerType != null && !PrefsStore.isHideAiChatBanner) {
            this.bannerType.set(bannerType)
            showBanner.set(!hasOnlyBannerMessages(startVisibleMessage, endVisibleMessage))
        }
    }

    /**
     * Returns true for an empty list or while history is loading, and otherwise when the last
     * message was sent to the current user; callers generate an AI reply only when this is false.
     */
    private fun isLastAddressedToUser(messages: ArrayList<ChatMessage>): Boolean {
        return if (messages.isNotEmpty() && !isLoadingHistory.get()) {
            messages.last().to == ProfileManager.userId
        } else {
            true
        }
    }

    /**
     * Id and time come from the same clock reading; the message goes to "aiProfileId" and is
     * marked read, so markMessagesRead does not count it.
     */
    private fun sendTypedMessage() {
        val profile = profile
        val text = inputText.get()
        if (profile != null && text != null) {
            val currentTime = System.currentTimeMillis()
            val userChatMessage = ChatMessage(
                id = currentTime.toString(),
                from = profile.copy(),
                to = "aiProfileId",
                time = Date(currentTime),
                message = text,
                read = true,
                msgType = "chat"
            )
            // Tagging it "flirtyMode" makes subscribeToData show it only in flirty view and keeps
            // it out of the free-message count, which counts only "chat".
            if (isFlirtyMode.get()) userChatMessage.msgType = "flirtyMode"
            lastSentText = text
            // Appended before generation, so the last six messages sent as AI context include the
            // new text.
            messages.add(userChatMessage)
            ChatManager.sendMessage(userChatMessage, null)
            userData?.let {
                AiAssistantManager.generateAiMessage(
                    messages.takeLast(6).toArrayList(), it
                )
            }
        }
        // The input is cleared even when nothing was sent because profile or text was null.
        inputText.set("")
    }

    /**
     * flag "" keeps all non-flirty messages, and "flirtyMode" keeps only flirty ones;
     * combineLatest waits until every source has emitted once, then runs the combiner on any later
     * change.
     */
    @SuppressLint("CheckResult")
    private fun subscribeToData(flag: String) {
        subscription?.dispose()
        val combinedObservable: Observable<*> = Observable.combineLatest(
            AiAssistantManager.observeAiProfile(),
            ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }
                .take(1),
            PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
            ChatManager.observeUserProfiles().distinctUntilChanged(),
            StoryManager.loadReactionsWithUser("aiProfileId").distinctUntilChanged(),
            ConfigManager.observeUserConfig()
                .map { it.openAIConfig.chatGPTConfig },
            SplitManager.getSplitsSubject().map { it[SplitType.FLIRT_AI_CHAT] == SplitManager.GroupVersion.GROUP_VERSION_1.version },
            SplitManager.observeFlirtAiChatVersion(),
            Observable.just(false),
            Function9<Profile, Profile, Boolean, List<ChatMessage>, List<StoryViewReaction>, ChatGPTConfig, Boolean, Boolean, Boolean, Unit> { profileAi,
                                                                                                                                                 ownProfile,
                                                                                                                                                 isPaid,
                                                                                                                                                 list,
                                                                                                                                                 reactions,
                                                                                                                                                 config,
                                                                                                                                                 isFirstGroup,
                                                                                                                                                 isSecondGroup,
                                                                                                                                                 isFlirtyModeEnabled ->
                profile = ownProfile
                // Each emission starts a new one-shot user-data subscription for the own profile,
                // handled by UserDataHandler.
                AiAssistantManager.observeUserData(ownProfile).take(1)
                    .subscribe(UserDataHandler(this))
                setAiProfile(profileAi)
                freeMessages = config.freeMessages
                // Fires only on a change from a known false to true; the first emission, with
                // isPaid still null, never triggers it.
                if (this.isPaid == false && isPaid) ensureDescriptionBanner()
                this.isPaid = isPaid
                // Messages are sorted with ChatMessageTimeComparator4, every sender's gender is
                // overwritten with the AI profile's, and flirty messages are dropped unless the
                // flag is "flirtyMode".
                val sortedList = list.sortedWith(ChatMessageTimeComparator4()).map { message ->
                    message.from.profileGender = profileAi.profileGender
                    message
                }.filter { flag == "flirtyMode" || it.msgType != "flirtyMode" }

                // A non-empty flag keeps only that message type, so "flirtyMode" shows just flirty
                // messages.
                val filteredList: List<ChatMessage> = if (flag.isNotEmpty()) {
                    sortedList.filter { it.msgType == flag }
                } else {
                    sortedList
                }
                // The quiz path runs when either split flag is set; the first group wins, giving
                // flirtyOpen true and AiQuizViewModel, while the second gets AiQuizGirlLogic.
                if (isSecondGroup || isFirstGroup) {
                    flirtyOpen.set(isFirstGroup)
                    if (quizLogic == null) {
                        val groupVersion = if (isFirstGroup) SplitManager.GroupVersion.GROUP_VERSION_1
                        else SplitManager.GroupVersion.GROUP_VERSION_2
                        quizLogic = if (groupVersion == SplitManager.GroupVersion.GROUP_VERSION_1) AiQuizViewModel(
                            profileAi,
                            ownProfile,
                            app
                        )
                        else AiQuizGirlLogic(profileAi, ownProfile, app)
                        quizLogic?.run {
                            this.onItemClick = this@AiChatViewModel.onItemClick
                            this.onNextStep = this@AiChatViewModel.onNextStep
                            this.onQuizCallback = this@AiChatViewModel.onQuizCallback
                            this.onReset = this@AiChatViewModel.onReset
                            this.setPaid(isPaid)
                        }
                        // Reveal messages are requested once, only when the logic is first created
                        // with flirty open and no reveal banner in the list.
                        if (flirtyOpen.get() && !filteredList.any { it.msgType == "ai_reveal_banner_message" }) {
                            AiAssistantManager.observeRevealMessages().take(1)
                                .subscribe(ProfileIdsCallback(this), Functions.emptyConsumer())
                        }
                    }
                    // messages still holds the previous emission here, so history is re-applied
                    // only when the count changed, the quiz is unfinished and the last message is
                    // not the previous-quiz variant.
                    if (!PrefsStore.isAiQuizFinished && filteredList.lastOrNull()?.message != app.getString(R.string.ai_quiz_previous_message_variant_1) && messages.size != filteredList.size)
                        handleMessages(filteredList as ArrayList<ChatMessage>)
                } else {
                    // Outside the quiz path, an AI reply is generated only before the first render
                    // (messages empty), outside flirty mode, outside quiz mode, and when the last
                    // message was not sent to the user.
                    if (!isFlirtyMode.get()
                        && messages.isEmpty()
                        && !isLastAddressedToUser(filteredList as ArrayList<ChatMessage>)
                        && !showEmpty.get()
                    ) {
                        generateAiMessageIfNeeded(filteredList)
                    }
                }
                // Rendering comes after the checks above, which therefore compare against the
                // previous snapshot.
                updateAdapterItems(filteredList as ArrayList<ChatMessage>, reactions)
                markMessagesRead()
                showTyping()
                isReveal.set(
                    isFlirtyModeEnabled && PrefsStore.isAiQuizFinished && isFirstGroup
                )

                // Unpaid users get the banner check; paid users always have the floating banner
                // hidden.
                if (!isPaid) handleBanners(filteredList)
                else showBanner.set(false)
            }
        )
        subscription = combinedObservable.subscribe()
    }

    /**
     * If any message addressed to the current user is unread, one database task marks the whole AI
     * conversation read; nothing runs while the database is null.
     */
    private fun markMessagesRead() {
        val unreadMessages = messages.filter { it.to == ProfileManager.userId && !it.read }
        if (unreadMessages.isNotEmpty()) {
            DatabaseManager.database?.let { db ->
                DatabaseManager.executeCommand(MarkMessagesReadTask(db, "aiProfileId"))
            }
        }
    }

    /**
     * Any gender other than MALE gets the female avatar.
     */
    private fun setAiProfile(profileAi: Profile) {
        avatarIcon.set(
            if (profileAi.profileGender == Gender.MALE) R.drawable.ai_chat_avatar_male
            else R.drawable.ai_chat_avatar_female
        )
    }

    /**
     * messages drops the previous-quiz variant, but the adapter still receives every item in list;
     * reactions are appended and ChatManager.buildChatItems builds the final item list.
     */
    private fun updateAdapterItems(list: ArrayList<ChatMessage>, reactions: List<StoryViewReaction>) {
        messages = list.filter {
            it.message != app.getString(R.string.ai_quiz_previous_message_variant_1)
        }.toArrayList()
        val reactionItems = reactions.map { ChatMessagesAdapter.ChatItem2.ReactionItem(it) }
        val messageItems = list.map<ChatMessage, ChatMessagesAdapter.ChatItem2<*>> {
            ChatMessagesAdapter.ChatItem2.MessageItem(it)
        }.toArrayList()
        messageItems.addAll(reactionItems)
        val items: MutableList<ChatMessagesAdapter.ChatItem2<*>> = ChatManager.buildChatItems(messageItems)
        if (isFlirtyMode.get()) {
            // The flirty header is inserted at index 0, ahead of every message.
            items.add(0, ChatMessagesAdapter.ChatItem2.FlirtyItem())
        }
        adapter.updateItems(CopyOnWriteArrayList(items))
        messagesChanged.notifyChange()
        // The first AI message is requested when the list holds zero or one message, outside
        // flirty mode, quiz mode and history loading.
        if (!isFlirtyMode.get() && (list.isEmpty() || list.size == 1) && !isLoadingHistory.get() && !showEmpty.get()) {
            AiAssistantManager.requestFirstAiMessage()
        }
    }

    /**
     * Uses the last six messages as context and does nothing until userData is set.
     */
    private fun generateAiMessageIfNeeded(list: ArrayList<ChatMessage>) {
        userData?.let {
            AiAssistantManager.generateAiMessage(list.takeLast(6).toArrayList(), it)
        }
    }

    private fun showTyping() {
        typingVisible.set(true)
        typingVisible.notifyChange()
    }

    /**
     * If the adapter holds a description-banner message, the first non-empty profiles emission is
     * passed to MainThreadPostListener; otherwise banner payloads are refreshed in place.
     */
    private fun ensureDescriptionBanner() {
        val bannerItem = adapter.items.firstOrNull {
            it is ChatMessagesAdapter.ChatItem2.MessageItem && it.item.msgType == "ai_description_banner"
        }
        if (bannerItem?.item is ChatMessage) {
            ChatManager.observeUserProfiles()
                .filter { NonEmptyListFilter(it) }
                .take(1)
                .subscribe { MainThreadPostListener(this)(it) }
        } else {
            adapter.refreshBannerPayloads()
        }
    }

    private fun animateQuizAnswers(
        quizAnswers: LinearLayout,
        mainView: FrameLayout,
        show: Boolean,
        fullHeight: Boolean,
        onEnd: () -> Unit
    ) {
        // Only the largest height is kept, so a collapsed layout does not shrink the slide offset.
        if (lastLayoutHeight == 0f || lastLayoutHeight < quizAnswers.height) {
            lastLayoutHeight = quizAnswers.height.toFloat()
        }
        // Already shown, nothing to animate
        if (quizAnswers.translationY == 0f && show) return
        // Every run starts from the off-screen offset with full opacity.
        quizAnswers.translationY = lastLayoutHeight
        quizAnswers.alpha = 1f
        // Showing animates across the current height; hiding uses the remembered height unless the
        // answers are full height. For example, a current height of 400 while showing animates 0
        // to 400 over 300 ms.
        val distance = if (show) {
            quizAnswers.height.toFloat()
        } else if (!fullHeight) {
            lastLayoutHeight
        } else {
            quizAnswers.height.toFloat()
        }
        val animator = ValueAnimator.ofFloat(0f, distance)
        animator.addUpdateListener(SlideAnimationListener(quizAnswers, show, mainView))
        animator.duration = if (show) 300L else 200L
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(AnimationEndCallback2(onEnd, show, quizAnswers, animator))
        animator.start()
    }

    /**
     * Hides the confirm control, records the question number in the logic and picks the adapter
     * type by split group; the hint renders number and total, such as 3 and 7.
     */
    private fun applyQuizQuestion(question: AiLogicBase.QuizQuestion) {
        quizAnswersVisible.set(false)
        val number = AiLogicBase.QuizQuestion.getNumber(question)
        val total = quizLogic?.questionsCount ?: 0
        quizLogic?.setCurrentQuestion(number)
        val answersAdapter: QuizAnswerAdapter =
            if (quizLogic?.groupVersion == SplitManager.GroupVersion.GROUP_VERSION_1) AnswerOptionAdapter()
            else QuestionAdapter()
        answersAdapter.spanCount = question.maxAnswersCount
        // Single-select questions (quizEnabled false) play the pulse on any selection, which then
        // slides the answers out; multi-select ones show the confirm control while something is
        // selected.
        answersAdapter.onSelectionChanged = { list ->
            if (!quizEnabled.get()) {
                playPulseAnimation()
            } else {
                quizAnswersVisible.set(list.isNotEmpty())
            }
        }
        answers.set(answersAdapter)
        quizProgress.set(number)
        quizTotal.set(total)
        hintText.set(app.getString(R.string.ai_quiz_question_progress, number, total))
        val quizAnswers = AiLogicBase.QuizAnswer.getAnswers(question)
        // Text-answer questions load no options and set flirtyModeVisible to true instead.
        if (quizLogic?.isTextAnswerQuestion(question) == true) {
            flirtyModeVisible.set(true)
        } else {
            flirtyModeVisible.set(false)
            val logic = quizLogic
            // Group 1 shows every answer of QUESTION_4 in one row and a single column otherwise;
            // the other group uses 3 columns for QUESTION_GIRL_4 and 2 otherwise; with no logic it
            // uses 2.
            val columns = if (logic != null) {
                if (logic.groupVersion == SplitManager.GroupVersion.GROUP_VERSION_1) {
                    if (question == AiLogicBase.QuizQuestion.QUESTION_4) {
                        AiLogicBase.QuizAnswer.getAnswers(question).size
                    } else {
                        1
                    }
                } else if (question == AiLogicBase.QuizQuestion.QUESTION_GIRL_4) {
                    3
                } else {
                    2
                }
            } else {
                2
            }
            answerCount.set(columns)
            answersAdapter.items = quizAnswers.map { QuizAnswerAdapter.QuizAnswerItem(it) }.toArrayList()
            quizEnabled.set(question.maxAnswersCount > 1)
            showQuizBanner.set(true)
            // notifyChange makes bind slide the answers in even when the field was already true.
            showQuizBanner.notifyChange()
        }
    }

    /**
     * Every observer is added to subscriptions; scroll-to-last runnables are posted after layout
     * changes rather than run at once.
     */
    fun bind(binding: MainScreenBinding) {
        subscriptions.addDisposable(messagesChanged.observeBoolean {
            binding.recyclerView.post(ScrollToLastRunnable(binding, this))
        })
        subscriptions.addDisposable(typingVisible.observeBoolean {
            binding.recyclerView.post(ScrollToLastRunnable(binding, this))
        })
        subscriptions.addDisposable(showQuizBanner.observeField {
            if (showQuizBanner.get() == true) {
                // The 800 ms delay lets the options render before they slide in.
                binding.listRecyclerView.postDelayed({
                    animateQuizAnswers(binding.buttonsLayout, binding.overlayLayout, true, false) {}
                }, 800L)
            } else {
                // Hiding passes SelectedItemsCollector as the end callback, so the selection is
                // collected once the slide finishes.
                animateQuizAnswers(
                    binding.buttonsLayout,
                    binding.overlayLayout,
                    false,
                    quizLogic?.hasFullHeightAnswers ?: false,
                    SelectedItemsCollector(this)
                )
            }
        })
        subscriptions.addDisposable(bannerShown.observeBoolean {
            // The list is hidden and ShowViewRunnable is posted to run after 300 ms.
            binding.recyclerView.visibility = View.INVISIBLE
            binding.recyclerView.postDelayed(ShowViewRunnable(binding), 300L)
        })
        subscriptions.addDisposable(showFlirtyPopup.observeBoolean {
            val window: PopupWindow = InfoPopupWindow(app)
            window.showAsDropDown(binding.loadingAnimation, 0, 0, Gravity.TOP)
            PrefsStore.markFlirtyToolTipShown()
        })
    }

    /**
     * The hide flag persists, so neither the scroll listener nor updateBannerVisibility shows the
     * banner again.
     */
    fun onCloseBannerClick() {
        showBanner.set(false)
        PrefsStore.markHideAiChatBanner()
    }

    fun requestTyping() {
        typingVisible.set(true)
        typingVisible.notifyChange()
    }

    /**
     * The animation runs backwards when turning the mode off. The state toggles only for a
     * LottieAnimationView, but the data is resubscribed with the current mode either way.
     */
    fun onFlirtyModeClick(view: View) {
        if (view is LottieAnimationView) {
            view.speed = if (isFlirtyMode.get()) -1f else 1f
            view.playAnimation()
            isFlirtyMode.set(!isFlirtyMode.get())
            PrefsStore.isFlirtyMode = isFlirtyMode.get()
        }
        val flirtyMode = isFlirtyMode.get()
        bannerShown.set(true)
        bannerShown.notifyChange()
        if (flirtyMode) {
            subscribeToData("flirtyMode")
        } else {
            subscribeToData("")
        }
        messagesChanged.notifyChange()
    }

    /**
     * Advances the quiz and disables the next-step action until logic calls onNextStep again.
     */
    fun onNextStepClick() {
        quizLogic?.nextStep()
        quizActive.set(false)
    }

    /**
     * Runs 1 to 1.1 and back, two 200 ms passes with one reverse repeat; only the end callback
     * slides the answers out, so a cancelled pulse leaves them shown.
     */
    fun playPulseAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 1.1f)
        animator.addUpdateListener { valueAnimator ->
            scrollProgress.set(valueAnimator.animatedValue as Float)
        }
        animator.duration = 200L
        animator.interpolator = AccelerateInterpolator()
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = 1
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                showQuizBanner.set(false)
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        animator.start()
    }

    fun onBannerClick() {
        bannerType.get()?.let {
            PaymentManager.startPaymentFlow(it.via)
        }
    }

    /**
     * While quiz mode is active and the quiz is unfinished, text goes to the quiz; with no current
     * question nothing happens and the text stays.
     */
    fun onSendClick() {
        if (showEmpty.get() && !PrefsStore.isAiQuizFinished) {
            val text = inputText.get()
            if (text != null) {
                AppManager.dismissKeyboard()
                val question = quizLogic?.currentQuestion
                if (question != null) {
                    // QUESTION_GIRL_7 text is validated first; on error a toast shows and the text
                    // stays in the input.
                    if (question == AiLogicBase.QuizQuestion.QUESTION_GIRL_7) {
                        val error = AiAssistantManager.validateAnswer(text)
                        if (error == null) {
                            inputText.set("")
                            quizLogic?.sendTextAnswer(text)
                            flirtyModeVisible.set(true)
                        } else {
                            Toast.makeText(app, error, Toast.LENGTH_SHORT).show()
                            flirtyModeVisible.set(false)
                        }
                    } else {
                        // Other questions send the text along with their first answer option.
                        val answer = AiLogicBase.QuizAnswer.getAnswers(question)[0]
                        quizLogic?.sendAnswer(answer, text)
                        inputText.set("")
                    }
                    // Runs after answers to the other questions.
                    if (question != AiLogicBase.QuizQuestion.QUESTION_GIRL_7) flirtyModeVisible.set(false)
                }
            }
        } else if (!isLoadingHistory.get()) {
            if (isFlirtyMode.get()) {
                // Flirty mode skips the free-message limit.
                sendTypedMessage()
            } else {
                var canSend = true
                // Only unpaid or unknown users who are not female are limited; with freeMessages 3
                // and three "chat" messages already sent, the payment flow opens instead.
                if (isPaid != true && profile?.profileGender != Gender.FEMALE) {
                    // Free users are limited by the number of messages they already sent
                    val sentCount = messages.count {
                        it.from.id == ProfileManager.userId && it.msgType == "chat"
                    }
                    if (sentCount >= freeMessages) {
                        canSend = false
                    }
                }
                if (canSend) {
                    sendTypedMessage()
                } else {
                    PaymentManager.startPaymentFlow(
                        if (isReveal.get()) PaymentManager.PaymentTarget.CHAT_WITH_AI_FLIRTY_MODE
                        else PaymentManager.PaymentTarget.CHAT_WITH_AI
                    )
                }
            }
        }
    }

    /**
     * The combined stream is disposed here in addition to the base-class subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
        messages = ArrayList()
    }

    override fun onStart() {
        super.onStart()
        // An ERROR event restores the last sent text; every other event except LOADING ends the
        // history loading state.
        subscriptions.addDisposable(AiAssistantManager.observeAiChatEvents().subscribe { event ->
            when (event.eventType) {
                ViewEvent.EventType.LOADING -> isLoadingHistory.set(true)
                ViewEvent.EventType.ERROR -> {
                    handleChatError()
                    isLoadingHistory.set(false)
                }

                else -> isLoadingHistory.set(false)
            }
        })
        // The stream is subscribed with the persisted flirty setting.
        if (isFlirtyMode.get()) {
            subscribeToData("flirtyMode")
        } else {
            subscribeToData("")
        }
    }
}
