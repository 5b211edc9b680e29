package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.priteno.R
import com.priteno.model.AiAssistantCommunicationStyle
import com.priteno.model.GenerateAiMessageConfig
import com.priteno.model.PushMessage
import com.priteno.model.enums.Interests
import com.priteno.server.body.AiChatMessageBody
import com.priteno.server.body.AiChatPromptBody
import com.priteno.server.body.AiChatRequestBody
import com.priteno.server.body.DefaultFastMessageBody
import com.priteno.server.body.GenerateFastMessagesBody
import com.priteno.server.model.AiChatResponse
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.model.enums.SelectableGptOption
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.server.retrofit.DenverRetrofitService
import com.priteno.server.utils.DenverClient
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

/**
 * The AI dating assistant: its profile ("aiProfileId"), the chat with it, and the texts it writes
 * for the user (replies, profile descriptions, ice breakers and fast messages), all asked from the
 * Denver API.
 */
@SuppressLint("StaticFieldLeak", "CheckResult")
object AiAssistantManager : BaseSocketManager() {

    const val AI_PROFILE_ID = "aiProfileId"

    private var denverService: DenverRetrofitService? = null
    private val aiProfileSubject = BehaviorSubject.create<Profile>()
    private val aiChatEventsSubject = BehaviorSubject.createDefault(ViewEvent.create(ViewEvent.EventType.IDLE))
    private var firstMessageRequested = false

    /**
     * The pending timer for the first assistant message; logging out disposes it.
     */
    var reconnectTimer: io.reactivex.disposables.Disposable? = null

    val instance: AiAssistantManager
        get() = this

    /**
     * The assistant's profile, or the empty profile before the own profile has loaded.
     */
    val currentProfile: Profile
        get() = aiProfileSubject.value ?: Profile.EMPTY_PROFILE

    enum class AiPersona(val gender: Gender) {
        ROBOT(Gender.MALE),
        GIRL(Gender.FEMALE)
    }

    /**
     * The offers of a free try of the assistant, shown in the app or as a local notification to
     * the two split groups.
     */
    enum class AiAssistantCommunicationStatus(
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val button: Int,
        @DrawableRes val imageInApp: Int,
        @DrawableRes val imagePush: Int,
        val action: PushMessage.PushAction,
        val type: AppSessionManager.NotificationType,
        val analyticsEvent: String
    ) {
        FREE_AI_ASSISTANT_0(R.string.ai_status_assistant_title, R.string.ai_status_assistant_body, R.string.ai_status_assistant_button, R.drawable.chat_ai_icon, R.drawable.chat_ai_icon, PushMessage.PushAction.ACTION_TYPE_FREE_AI_ASSISTANT, AppSessionManager.NotificationType.FREE_AI_ASSISTANT, "AI_PopUp"),
        FREE_AI_ASSISTANT_1(R.string.ai_status_assistant_title_1, R.string.ai_status_assistant_body, R.string.ai_status_assistant_button, R.drawable.chat_ai_icon, R.drawable.chat_ai_icon, PushMessage.PushAction.ACTION_TYPE_FREE_AI_ASSISTANT, AppSessionManager.NotificationType.FREE_AI_ASSISTANT, "AI_PopUp"),
        FREE_ICE_BREACKER_0(R.string.ai_status_ice_breaker_title, R.string.ai_status_ice_breaker_body, R.string.ai_status_ice_breaker_button, R.drawable.chat_ai_ice_breaker_icon, R.drawable.chat_ai_ice_breaker_icon, PushMessage.PushAction.ACTION_TYPE_FREE_ICE_BREACKER, AppSessionManager.NotificationType.FREE_ICE_BREACKER, "AI_IceBreaker_PopUp"),
        FREE_ICE_BREACKER_1(R.string.ai_status_ice_breaker_title_1, R.string.ai_status_ice_breaker_body, R.string.ai_status_ice_breaker_button, R.drawable.chat_ai_ice_breaker_icon, R.drawable.chat_ai_ice_breaker_icon, PushMessage.PushAction.ACTION_TYPE_FREE_ICE_BREACKER, AppSessionManager.NotificationType.FREE_ICE_BREACKER, "AI_IceBreaker_PopUp"),
        FREE_AI_MESSAGE_0(R.string.ai_status_message_title, R.string.ai_status_message_body, R.string.ai_status_message_button, R.drawable.chat_ai_topics_icon, R.drawable.chat_ai_topics_icon, PushMessage.PushAction.ACTION_TYPE_FREE_AI_MESSAGE, AppSessionManager.NotificationType.FREE_AI_MESSAGE, "AI_Assistant_PopUp"),
        FREE_AI_MESSAGE_1(R.string.ai_status_message_title_1, R.string.ai_status_message_body, R.string.ai_status_message_button, R.drawable.chat_ai_topics_icon, R.drawable.chat_ai_topics_icon, PushMessage.PushAction.ACTION_TYPE_FREE_AI_MESSAGE, AppSessionManager.NotificationType.FREE_AI_MESSAGE, "AI_Assistant_PopUp")
    }

    /**
     * The free try offered to the user's split group, if any.
     */
    fun getAiAssistantStatus(groupVersion: SplitManager.GroupVersion): AiAssistantCommunicationStatus? = when (groupVersion) {
        SplitManager.GroupVersion.GROUP_VERSION_0 -> AiAssistantCommunicationStatus.FREE_AI_ASSISTANT_0
        SplitManager.GroupVersion.GROUP_VERSION_1 -> AiAssistantCommunicationStatus.FREE_AI_ASSISTANT_1
        else -> null
    }

    override fun initialize(context: Context) {
        super.initialize(context)
        denverService = DenverClient(context).retrofitService
        ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.subscribe(::handleOwnProfile, Functions.emptyConsumer())
    }

    /**
     * The assistant takes the gender its user looks for: a robot for those who look for men.
     */
    private fun handleOwnProfile(profile: Profile) {
        val persona = if (profile.lastSearchParams.gender == Gender.MALE) AiPersona.ROBOT else AiPersona.GIRL
        if (aiProfileSubject.value?.profileGender != persona.gender) {
            aiProfileSubject.onNext(Profile(id = AI_PROFILE_ID).apply { profileGender = persona.gender })
        }
    }

    fun handleProfile(profile: Profile, @Suppress("UNUSED_PARAMETER") source: String) {
        handleOwnProfile(profile)
    }

    fun loadSession() {
        ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).subscribe(::handleOwnProfile, Functions.emptyConsumer())
    }

    fun observeAiProfile(): Observable<Profile> = aiProfileSubject.hide()

    fun observeProfile(): Observable<Profile> = aiProfileSubject.hide()

    fun observeCurrentProfile(): Observable<Profile> = aiProfileSubject.hide()

    fun profileUpdates(): Observable<Profile> = aiProfileSubject.distinctUntilChanged { a, b -> a.profileGender == b.profileGender }

    fun observeAiChatEvents(): Observable<ViewEvent> = aiChatEventsSubject.hide()

    /**
     * Whether the assistant may be used: it needs an active membership.
     */
    fun observeSubscription(): Observable<Boolean> = PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS)

    /**
     * The profiles of those who liked the user, revealed at the end of the quiz.
     */
    fun observeRevealMessages(): Observable<List<Profile>> = ChatManager.observeLikes()

    /**
     * Ice breakers for the user's matches: the server's defaults for the own interests.
     */
    fun observeSuggestions(): Observable<List<String?>> =
        ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1)
            .flatMap { getFastMessages(3, it.interests) }.map { it.toList<String?>() }

    fun getCommunicationStyle(): AiAssistantCommunicationStyle? =
        PrefsStore.aiCommunicationStyle.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, AiAssistantCommunicationStyle::class.java) }

    fun setCommunicationStyle(style: AiAssistantCommunicationStyle) {
        PrefsStore.aiCommunicationStyle = Gson().toJson(style)
    }

    // ---------------------------------------------------------------- what the assistant knows of people

    fun observeUserData(profile: Profile): Observable<GenerateAiMessageConfig.UserData> =
        Observable.fromCallable { map(profile) }

    fun map(profile: Profile): GenerateAiMessageConfig.UserData = GenerateAiMessageConfig.UserData(
        interests = mapInterests(0, profile.interests),
        description = profile.description,
        gender = profile.profileGender.title,
        goal = profile.lookingForProperty.filterValues { it }.keys.joinToString(),
        age = profile.age,
        city = profile.getCity(),
        name = profile.profileScreenName,
        pet = profile.pets,
        lookingFor = profile.lastSearchParams.gender.title,
        religion = profile.religion?.title ?: ""
    )

    /**
     * The names of the interests with these ids, at most [limit] of them (all when limit < 1).
     */
    fun mapInterests(limit: Int, interests: List<*>): List<String> {
        val names = interests.mapNotNull { id -> Interests.entries.firstOrNull { it.id == id }?.name?.lowercase()?.replace('_', ' ') }
        return if (limit > 0) names.take(limit) else names
    }

    fun defineSharedInterests(own: List<Int>, partner: List<Int>): ArrayList<Interests> =
        ArrayList(Interests.entries.filter { it.id in own && it.id in partner })

    // ---------------------------------------------------------------- the chat with the assistant

    private fun ownId() = ProfileManager.userId

    private fun style() = getCommunicationStyle() ?: AiAssistantCommunicationStyle.BADASS_AI_FM_STYLE

    private fun <T : Any> request(single: Single<retrofit2.Response<com.priteno.server.responses.BaseResponse<T>>>?, action: String): Single<T>? {
        val api = manager ?: return null
        return single?.let { api.wrapRequest(it, action) }?.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Stores what the assistant answered as a message from it to the user.
     */
    private fun insertAiMessage(text: String, type: String = "chat") {
        val time = Date()
        ChatManager.insertMessage(ChatMessage(id = "ai" + time.time, from = currentProfile, to = ownId(), time = time, message = text, msgType = type))
    }

    /**
     * Opens the chat: the assistant greets a user who never talked with it.
     */
    fun requestFirstAiMessage() {
        if (firstMessageRequested) return
        firstMessageRequested = true
        val own = ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1)
        own.subscribe({ profile ->
            val data = map(profile)
            val body = AiChatRequestBody(ownId(), style().aiChatStyleId, data.description, data.gender, data.age, data.city, data.name, data.interests)
            aiChatEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.LOADING))
            request(denverService?.requestStartChat(body), "requestStartChat")?.subscribe({ response ->
                response.output?.let { insertAiMessage(it) }
                aiChatEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
            }, ::onChatError)
        }, Functions.emptyConsumer())
    }

    /**
     * Sends the last messages of the chat and stores the assistant's answer.
     */
    fun generateAiMessage(history: ArrayList<ChatMessage>, userData: GenerateAiMessageConfig.UserData) {
        val style = style()
        val body = AiChatMessageBody.Builder().getDataFromConfig(history, ownId(), null, style.aiChatStyleId,
            style.useEmojiStyleId.toIntOrNull() ?: 1, style.textLengthStyleId.toIntOrNull() ?: 1, userData)
        aiChatEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.LOADING))
        request(denverService?.requestChatMessage(body), "requestChatMessage")?.subscribe({ response ->
            response.output?.let { insertAiMessage(it) }
            aiChatEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
        }, ::onChatError)
    }

    private fun onChatError(error: Throwable) {
        aiChatEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.ERROR, error.message, error))
    }

    fun retryLoading() {
        firstMessageRequested = false
        aiChatEventsSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
    }

    /**
     * The quiz's free-text answer is a name: null when it will do, else why not.
     */
    fun validateAnswer(text: String): String? {
        val name = text.trim()
        val context = context ?: return null
        return when {
            name.length < 2 -> context.getString(R.string.ai_answer_too_short)
            name.any { it.isDigit() } -> context.getString(R.string.ai_answer_no_digits)
            else -> null
        }
    }

    fun flushAiFirstMessageState() {
        firstMessageRequested = false
    }

    fun onFirstLikeBookShown() {
        requestFirstAiMessage()
    }

    fun showFlirty() {
        PrefsStore.isFlirtyMode = true
        AppManager.showAiChat()
    }

    // ---------------------------------------------------------------- texts written for the user

    /**
     * Rewrites the user's profile description as [instruction] asks.
     */
    fun generateMessage(description: String, text: String, instruction: String?, userData: GenerateAiMessageConfig.UserData, style: String): Single<AiChatResponse>? =
        request(denverService?.requestAiDescription(AiChatPromptBody.Builder().getDataFromConfig(ownId(), text.ifEmpty { description }, instruction, userData, style)), "requestAiDescription")

    /**
     * A description written for the user from [text] (or the profile's own description), as the
     * description screen's [option] asks.
     */
    fun getResponseFromAi(config: DenverUserConfigResponse.DescriptionGPTConfig, text: String, option: SelectableGptOption? = null): Single<AiChatResponse> =
        ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).singleOrError().flatMap { own ->
            generateMessage(own.description, text, option?.gptOption?.instruction, map(own), style().fmMessagesStyleId) ?: Single.never()
        }

    /**
     * Writes a profile description for the user.
     */
    fun generateMessage(userId: String, userData: GenerateAiMessageConfig.UserData, style: String): Single<AiChatResponse>? =
        request(denverService?.requestAiDescription(AiChatPromptBody.Builder().getDataFromConfig(userId, null, null, userData, style)), "requestAiDescription")

    /**
     * A first message from the user to the person with this id.
     */
    fun requestAiMessage(partnerId: String, userData: GenerateAiMessageConfig.UserData, style: String): Single<AiChatResponse>? =
        ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).singleOrError().flatMap { own ->
            val s = style()
            val config = GenerateAiMessageConfig(communicationStyle = style.ifEmpty { s.fmMessagesStyleId }, emojiUsage = s.useEmojiStyleId.toIntOrNull() ?: 1,
                messageLength = s.textLengthStyleId.toIntOrNull() ?: 1, sender = map(own), receiver = userData)
            request(denverService?.requestGenerateFastMessages(GenerateFastMessagesBody.Builder().getDataFromConfig(ownId(), config)), "requestGenerateFastMessages:$partnerId")
                ?: Single.never()
        }

    /**
     * A message to the partner, answering [messageToReply] if given: written anew, or
     * [assistantResponse] reworked as [instruction] asks.
     */
    fun sendForAiReplies(instruction: String?, assistantResponse: String?, partner: Profile, messageToReply: String?, useOwnProfile: Boolean): Single<AiChatResponse>? {
        val s = style()
        val sender = if (useOwnProfile) ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).singleOrError()
        else Single.just(Profile.EMPTY_PROFILE)
        return sender.flatMap { own ->
            val config = GenerateAiMessageConfig(assistantResponse, instruction, s.fmMessagesStyleId, s.useEmojiStyleId.toIntOrNull() ?: 1,
                s.textLengthStyleId.toIntOrNull() ?: 1, map(own), map(partner), messageToReply)
            request(denverService?.requestGenerateFastMessages(GenerateFastMessagesBody.Builder().getDataFromConfig(ownId(), config)), "requestGenerateFastMessages")
                ?: Single.never()
        }
    }

    /**
     * The server's ready-made openers for these interests, at most [limit] (all when limit < 1).
     */
    fun getFastMessages(limit: Int, interests: List<Int>): Observable<List<String>> {
        val single = request(denverService?.requestDefaultFastMessages(DefaultFastMessageBody(style().fmMessagesStyleId)), "requestDefaultFastMessages")
            ?: return Observable.just(emptyList())
        return single.toObservable().map { response ->
            val byInterest = interests.flatMap { response.messages[it] ?: arrayListOf() }
            val messages = byInterest.ifEmpty { response.messages.values.flatten() }
            if (limit > 0) messages.take(limit) else messages
        }
    }

    /**
     * Profiles to meet who share an interest with the user, from [offset] on.
     */
    fun getUsersByInterests(offset: Int, interests: List<Int>): Observable<List<Profile>> =
        ChatManager.observeMatchedProfiles().map { list -> list.filter { p -> p.interests.any { it in interests } }.drop(offset) }
}
