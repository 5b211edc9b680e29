/*
 * Keeps the user's conversations in memory as a map from partner id to a message list sorted
 * oldest first, published through messagesByUserSubject, and derives the chat list from that map
 * whenever it changes. Messages enter through insertMessage from three paths: socket MSG events,
 * history pages fetched by offset, and messages the user composes. insertMessage also writes each
 * message to the local database and calls syncChatList. syncChatList builds one item per partner
 * and publishes every item to allChatsSubject, then the list without secret chats to
 * chatListSubject, then the number of chats with unread messages. Session events drive the state:
 * AUTH reloads the first page and the secret chat ids, while logout or no session clears
 * everything.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.model.NotificationMessage
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.BaseData
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.chats.StoryComment
import com.priteno.server.model.profile.Profile
import com.priteno.sockets.actions.DeleteChatsAction
import com.priteno.sockets.actions.MarkMessagesAsReadAction
import com.priteno.sockets.actions.messages.CommentStoryAction
import com.priteno.sockets.actions.messages.SendMailAction
import com.priteno.sockets.actions.messages.SendMailBaseAction
import com.priteno.sockets.actions.messages.SendPhotoMessageAction
import com.priteno.sockets.actions.messages.SendTypingAction
import com.priteno.sockets.actions.messages.SendVideoMessageAction
import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.SocketEvent
import com.priteno.sockets.responses.PhotoMessageApprovedResult
import com.priteno.sockets.responses.TypingStatusResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * The user's conversations: messages kept per partner, sent and received over the socket, the
 * history asked from the server page by page, and the chat list built from them.
 */
@SuppressLint("StaticFieldLeak", "CheckResult")
object ChatManager : BaseSocketManager() {

    /**
     * Number of messages requested per history call, sent as the "limit" parameter in loadPageAt.
     */
    private const val PAGE_SIZE = 50

    val chatMessageTypes = listOf("chat", "imbImage", "imbVideo", "hook", "storyComment", "storyReaction", "videoCall")
    /**
     * Private, so callers reach this list only through getBlindChatTypes; the next list works the
     * same way through getAiBannerTypes.
     */
    private val blindChatTypes = listOf("blindChat", "blindChatBegin", "blindChatEnd")
    private val aiBannerTypes = listOf("aiBanner", "aiRevealBanner", "aiTopicsBanner", "aiIceBreakerBanner")

    /**
     * The visible chat list with secret chats removed, written by syncChatList and updateUser. It
     * starts empty, so a new subscriber gets a value at once.
     */
    val chatListSubject: BehaviorSubject<List<ChatListItem>> = BehaviorSubject.createDefault(emptyList())
    /**
     * The single store of messages, keyed by partner id. Writers take the current HashMap, change
     * it in place and emit the same instance again, so an earlier emission a subscriber still
     * holds shows later changes too; only deleteAllMessages swaps in a new map.
     */
    val messagesByUserSubject: BehaviorSubject<HashMap<String, ArrayList<ChatMessage>>> = BehaviorSubject.createDefault(HashMap())
    /**
     * Emits each message passed to insertMessage after the map is updated; late subscribers get
     * nothing from earlier.
     */
    val newMessageSubject: PublishSubject<ChatMessage> = PublishSubject.create()
    /**
     * Pairs the id of the last changed message with the accumulated id-to-status map; the empty id
     * marks that no status has been set yet.
     */
    val messageStatusSubject: BehaviorSubject<Pair<String, HashMap<String, ChatMessageStatus>>> =
        BehaviorSubject.createDefault(Pair("", HashMap()))
    /**
     * This subject and the next two are fed by ChatListSplitter, which copies each chat's profile
     * and stamps it with the last message's time and unread flag.
     */
    val matchedProfilesSubject: BehaviorSubject<List<Profile>> = BehaviorSubject.createDefault(emptyList())
    val likedProfilesSubject: BehaviorSubject<List<Profile>> = BehaviorSubject.createDefault(emptyList())
    val visitorsSubject: BehaviorSubject<List<Profile>> = BehaviorSubject.createDefault(emptyList())
    /**
     * Progress of history loading: LOADING before each request, then EMPTY, IDLE or ERROR when it
     * ends.
     */
    val viewEventSubject: BehaviorSubject<ViewEvent> = BehaviorSubject.createDefault(ViewEvent.create(ViewEvent.EventType.IDLE))
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val typingStatusSubject = PublishSubject.create<TypingStatusResponse>()
    /**
     * -1 means no chat list has been computed yet or everything was cleared. Otherwise it holds
     * the number of chats with unread messages, not the number of messages.
     */
    private val unreadCountSubject = BehaviorSubject.createDefault(-1)
    private val messageSentSubject = PublishSubject.create<Boolean>()
    private val pendingMediaSubject = PublishSubject.create<ChatMessage>()
    /**
     * Has no initial value, so subscribers wait until setCurrentProfile is first called.
     */
    private val currentProfileSubject = BehaviorSubject.create<Profile>()
    /**
     * Partner ids whose chats are secret: replaced from the server in refreshChatsAndProfiles and
     * extended by addToSecretChats.
     */
    private val secretChatIdsSubject = BehaviorSubject.createDefault<List<String>>(emptyList())
    /**
     * Every chat item, secret ones included; observeUnreadState filters the secret list out of it.
     */
    private val allChatsSubject = BehaviorSubject.createDefault<List<ChatListItem>>(emptyList())

    /**
     * Where a message being sent was written from, by recipient and time, for analytics.
     */
    val placementByMessageKey = HashMap<String, AnalyticsPlacement>()
    var unreadCount = 0
    /**
     * Adds the offset value returned with each history page, and is reset to 0 in
     * refreshChatsAndProfiles and on logout.
     */
    var loadedPages = 0

    /**
     * Orders messages oldest first.
     */
    val messageCache: Comparator<ChatMessage> = Comparator { first, second -> compareMessageTime(first, second) }

    /**
     * hide() gives callers a read-only view, so they cannot push values into the subjects; the
     * other getters below work the same way.
     */
    val loadingState: Observable<Boolean>
        get() = loadingSubject.hide()

    val typingStatusObservable: Observable<TypingStatusResponse>
        get() = typingStatusSubject.hide()

    val chatListObservable: Observable<List<ChatListItem>>
        get() = chatListSubject.hide()

    /**
     * take(1) reads the current map once. The result joins all partners' lists, so each partner's
     * part is oldest first, but the partners come in the map's iteration order.
     */
    val allMessages: Single<List<ChatMessage>>
        get() = messagesByUserSubject.take(1).singleOrError().map { map -> map.values.flatten() }

    override fun initialize(context: Context) {
        super.initialize(context)
        // Only MSG events whose argument array is not empty get through; handleSocketEvent reads
        // just the first element of that array.
        manager?.socketEventsWithLatest
            ?.filter { it.type == SocketEvent.SocketEventType.MSG && it.argument.length() > 0 }
            ?.subscribe({ event ->
                try {
                    // Any exception thrown while parsing or storing is caught here, so it neither
                    // breaks the subscription nor stops later events.
                    handleSocketEvent(event)
                } catch (e: Exception) {
                    // A message that cannot be read is skipped; the ones after it are still handled.
                }
            }, Functions.emptyConsumer())
        AuthManager.observeSessionEvents().subscribe(AuthEventForwarder::invoke)
        // skip(1) drops the first emission, so the chat list is rebuilt only when stories change
        // later.
        StoryManager.storyChanges.skip(1).subscribe { syncChatList() }
    }

    /**
     * Events other than the three listed are ignored.
     */
    fun onAuthStateChanged(event: AuthManager.SessionEvent) {
        when (event) {
            AuthManager.SessionEvent.AUTH -> refreshChatsAndProfiles()
            AuthManager.SessionEvent.LOGOUT, AuthManager.SessionEvent.NO_SESSION -> {
                // Clears the memory subjects and the stored messages; secret chat ids and the
                // profile lists are left as they are.
                deleteAllMessages()
                currentProfile = null
                unreadCount = 0
                loadedPages = 0
            }
            else -> {}
        }
    }

    private fun handleSocketEvent(event: SocketEvent) {
        // Without a socket manager the event is dropped, because the gson instance comes from it.
        val api = manager ?: return
        val json = event.argument.getJSONObject(0)
        // optString returns an empty string when "type" is missing; getType then decides the
        // branch.
        when (ServerMessageTypes.getType(json.optString("type"))) {
            ServerMessageTypes.MAIL, ServerMessageTypes.BLIND_CHAT -> {
                val message = api.gson.fromJson(json.toString(), ChatMessage::class.java)
                // Incoming messages always start unread, so syncChatList counts them in
                // unreadMessageCount.
                message.read = false
                insertMessage(message)
                // A sender not yet stored on this device is asked for its card.
                ProfileManager.loadUser(message.from.id).subscribe({ EmptyProfileChatHandler(message)(it) }, Functions.emptyConsumer())
                // No notification when the sender is the profile last passed to setCurrentProfile.
                if (message.from.id != currentProfile?.id) showNotification(message)
            }
            // A read receipt: the partner id is taken from "fromUserId", or from "userId" when
            // that key is missing.
            ServerMessageTypes.MESSAGES_READ -> markOwnMessagesRead(json.optString("fromUserId", json.optString("userId")))
            ServerMessageTypes.TYPING -> emitTypingStatus(api.gson.fromJson(json.toString(), TypingStatusResponse::class.java))
            else -> {}
        }
    }

    // ---------------------------------------------------------------- the store of messages

    private fun partnerOf(message: ChatMessage): String =
        if (message.from.id.isNotEmpty() && message.from.id != ProfileManager.userId) message.from.id else message.to

    fun compareMessageTime(first: ChatMessage, second: ChatMessage): Int = first.time.compareTo(second.time)

    /**
     * Keeps a message under its partner, replacing one with the same id, and tells who listens.
     */
    fun insertMessage(message: ChatMessage) {
        // take(1) on a BehaviorSubject that holds a value runs the block synchronously, so the map
        // is updated before insertMessage returns.
        messagesByUserSubject.take(1).subscribe { map ->
            val key = partnerOf(message)
            // The first message with a partner creates that partner's list.
            val list = map[key] ?: ArrayList()
            // Removing by id first means that inserting the same id twice keeps one copy, the
            // later one.
            list.removeAll { it.id == message.id }
            list.add(message)
            // The list is sorted on every insert, so history pages that arrive in any order still
            // leave it oldest first; syncChatList relies on last() being the newest.
            list.sortWith(messageCache)
            map[key] = list
            messagesByUserSubject.onNext(map)
            newMessageSubject.onNext(message)
            // The whole chat list is rebuilt for each inserted message, so a page of 50 messages
            // rebuilds it 50 times.
            syncChatList()
        }
        // The database write happens only when a database exists; the memory update above does not
        // depend on it.
        DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(Runnable { db.messageDao().insert(message) }) }
    }

    /**
     * Each message goes through insertMessage in turn, with its own sort, emission and rebuild.
     */
    fun saveIncomingMessages(messages: List<ChatMessage>) {
        messages.forEach(::insertMessage)
    }

    fun onMessagesLoaded(messages: List<ChatMessage>) {
        saveIncomingMessages(messages)
    }

    /**
     * Builds the chat list from the stored messages: one item per partner, newest first.
     */
    fun syncChatList() {
        // Partners whose lists are empty get no chat item.
        messagesByUserSubject.take(1).subscribe { map ->
            val items = map.filterValues { it.isNotEmpty() }.map { (_, messages) ->
                val last = messages.last()
                // The partner is the first sender that is neither blank nor the user. When only
                // the user wrote, a bare Profile is made whose id comes from partnerOf on the last
                // message.
                val partner = messages.map { it.from }.firstOrNull { it.id.isNotEmpty() && it.id != ProfileManager.userId }
                    ?: Profile().apply { id = partnerOf(last) }
                // blockingFirst waits for the first story map and looks up the partner's story by
                // id.
                ChatListItem(last, partner, story = StoryManager.storyChanges.blockingFirst()[partner.id]).apply {
                    // Counts only unread messages from the partner: 3 partner messages with 1 read
                    // give 2.
                    unreadMessageCount = messages.count { !it.read && it.from.id == partner.id }
                    hasIncoming = messages.any { it.from.id == partner.id }
                    // Any message not from the partner counts as outgoing, the user's own
                    // included.
                    hasOutGoing = messages.any { it.from.id != partner.id }
                    lastIncomingMessage = messages.lastOrNull { it.from.id == partner.id }
                    // Since the list is oldest first, this is the earliest message the user sent
                    // and the one above is the newest received.
                    firstOutgoingMessage = messages.firstOrNull { it.from.id != partner.id }
                }
            }
            // allChatsSubject gets the items before secret chats are removed, so
            // observeUnreadState can still find those.
            allChatsSubject.onNext(items)
            secretChatIdsSubject.take(1).subscribe { secret ->
                val sorted = UnreadChatsCounter(items, secret)
                chatListSubject.onNext(sorted)
                // Counts chats with unread messages rather than messages: two chats with 5 and 1
                // unread give 2.
                unreadCountSubject.onNext(sorted.count { it.unreadMessageCount > 0 })
            }
        }
    }

    /**
     * Chats newest first; secret chats are left out of the list.
     */
    fun mergeAndSort(items: List<ChatListItem>, secretChatIds: List<String>): List<ChatListItem> =
        items.filter { it.profile.id !in secretChatIds }
            .sortedByDescending { it.lastMessage?.time ?: Date(0) }

    /**
     * Ties go to the new message: with equal times, compareMessageTime returns 0 and the new
     * message replaces the old one.
     */
    fun updateLastMessage(item: ChatListItem, message: ChatMessage) {
        val last = item.lastMessage
        if (last == null || compareMessageTime(last, message) <= 0) item.lastMessage = message
        // The last incoming message is replaced whenever the partner is the sender, whatever its
        // time.
        if (message.from.id == item.profile.id) item.lastIncomingMessage = message
    }

    /**
     * Items with no profile of matching id keep their own; when ids repeat, the first matching
     * profile wins.
     */
    fun mergeProfiles(items: ArrayList<ChatListItem>, profiles: List<Profile>) {
        items.forEach { item -> profiles.firstOrNull { it.id == item.profile.id }?.let { item.profile = it } }
    }

    /**
     * Grouped by partnerOf, so a conversation falls under the partner's id whichever side wrote
     * each message.
     */
    fun groupMessagesByUser(messages: List<ChatMessage>): Map<String, List<ChatMessage>> = messages.groupBy(::partnerOf)

    /**
     * Drops messages to or from the literal id "aiProfileId".
     */
    fun filterOutAiMessages(messages: List<ChatMessage>): List<ChatMessage> =
        messages.filter { it.to != "aiProfileId" && it.from.id != "aiProfileId" }

    /**
     * Elements that are not ChatMessage are ignored.
     */
    fun anyAddressedToMe(messages: List<*>): Boolean = messages.filterIsInstance<ChatMessage>().any { it.to == ProfileManager.userId }

    fun allAddressedToMe(messages: List<*>): Boolean {
        val list = messages.filterIsInstance<ChatMessage>()
        // An empty list, or one without any ChatMessage, gives false even though all() on an empty
        // list would give true.
        return list.isNotEmpty() && list.all { it.to == ProfileManager.userId }
    }

    /**
     * True only for a message that is both suspicious and unread.
     */
    fun hasUnreadSuspicious(messages: List<*>): Boolean =
        messages.filterIsInstance<ChatMessage>().any { it.isSuspiciousMessage && !it.read }

    /**
     * A media message counts as normal if it has either its final media or temporaryMediaImb; any
     * other type always counts.
     */
    fun isMediaNormal(message: ChatMessage): Boolean =
        when (message.msgType) {
            "imbImage" -> message.imbImage != null || message.temporaryMediaImb != null
            "imbVideo" -> message.imbVideo != null || message.temporaryMediaImb != null
            else -> true
        }

    fun getBlindChatTypes(): List<String> = blindChatTypes

    fun getAiBannerTypes(): List<String> = aiBannerTypes

    /**
     * Messages in time order with a date item before the first message of each day.
     */
    fun buildChatItems(items: List<ChatMessagesAdapter.ChatItem2<*>>): ArrayList<ChatMessagesAdapter.ChatItem2<*>> {
        val result = ArrayList<ChatMessagesAdapter.ChatItem2<*>>()
        // Starts as null, so the first item that has a time always gets a date item before it.
        var lastDay: Int? = null
        // Items without a time sort as 0, which puts them first, and they never add a date item.
        items.sortedBy { itemTime(it)?.time ?: 0L }.forEach { item ->
            itemTime(item)?.let { time ->
                val calendar = Calendar.getInstance().apply { this.time = time }
                // Year times 1000 plus day of year gives one key per calendar day, because the day
                // of year never exceeds 366. Day 33 becomes year*1000+33. The default time zone
                // decides where a day starts.
                val day = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
                if (day != lastDay) {
                    result.add(ChatMessagesAdapter.ChatItem2.DateItem(time))
                    lastDay = day
                }
            }
            result.add(item)
        }
        return result
    }

    /**
     * A Date item supplies its own value, so date items already in the input also count when days
     * are split.
     */
    private fun itemTime(item: ChatMessagesAdapter.ChatItem2<*>): Date? = when (val value = item.item) {
        is ChatMessage -> value.time
        is Date -> value
        else -> null
    }

    // ---------------------------------------------------------------- reading

    fun observeMessagesWith(userId: String): Observable<List<ChatMessage>> =
        messagesByUserSubject.map { it[userId]?.toList() ?: emptyList() }

    /**
     * observeChatItems returns the same stream.
     */
    fun observeChatList(): Observable<List<ChatListItem>> = chatListSubject.hide()

    fun observeChatItems(): Observable<List<ChatListItem>> = chatListSubject.hide()

    /**
     * The secret chats, newest first: the list the secret chats screen shows.
     */
    fun observeUnreadState(): Observable<List<ChatListItem>> =
        Observable.combineLatest(allChatsSubject, secretChatIdsSubject, BiFunction<List<ChatListItem>, List<String>, List<ChatListItem>> { items, secret ->
            items.filter { it.profile.id in secret }.sortedByDescending { it.lastMessage?.time ?: Date(0) }
        })

    /**
     * True once any visible chat exists; secret chats do not count.
     */
    fun observeRecentChats(): Observable<Boolean> = chatListSubject.map { it.isNotEmpty() }

    /**
     * Only chats where both sides have written.
     */
    fun observeConversationStates(): Observable<List<ChatListItem>> = chatListSubject.map { list -> list.filter { it.hasIncoming && it.hasOutGoing } }

    /**
     * The chat with the AI assistant.
     */
    fun observeUserProfiles(): Observable<List<ChatMessage>> = observeMessagesWith(AiAssistantManager.AI_PROFILE_ID)

    fun observeMatchedProfiles(): Observable<List<Profile>> = matchedProfilesSubject.hide()

    fun observeLikes(): Observable<List<Profile>> = likedProfilesSubject.hide()

    fun observeMessageSent(): Observable<Boolean> = messageSentSubject.hide()

    fun observePendingMediaMessages(): Observable<ChatMessage> = pendingMediaSubject.hide()

    fun observeChatProfile(): Observable<Profile> = currentProfileSubject.hide()

    fun observeChatEvents(): Observable<ChatMessage> = newMessageSubject.hide()

    fun observeUpdates(): Observable<HashMap<String, ArrayList<ChatMessage>>> = messagesByUserSubject.hide()

    fun observeViewEvents(): Observable<ViewEvent> = viewEventSubject.hide()

    /**
     * Starts a rebuild and returns nothing; results arrive through the chat list streams.
     */
    fun observeChatState() {
        syncChatList()
    }

    /**
     * A story may be answered in a chat only by someone the author talks with.
     */
    fun observeCommentEnabled(profile: Profile): Observable<Boolean> =
        chatListSubject.map { list -> list.any { it.profile.id == profile.id } }

    fun getUnreadCountObservable(): Observable<Int> = unreadCountSubject.hide()

    /**
     * The value set here stands until the next syncChatList or deleteAllMessages overwrites it.
     */
    fun setPendingCount(count: Int) {
        unreadCountSubject.onNext(count)
    }

    fun emitTypingStatus(status: TypingStatusResponse) {
        typingStatusSubject.onNext(status)
    }

    /**
     * Messages from this profile raise no notification; it is cleared on logout or when there is
     * no session.
     */
    private var currentProfile: Profile? = null

    fun setCurrentProfile(profile: Profile) {
        currentProfile = profile
        currentProfileSubject.onNext(profile)
    }

    fun getCurrentProfile(): Profile? = currentProfile

    /**
     * The items are changed in place and the same list instance is emitted again.
     */
    fun updateUser(profile: Profile) {
        setCurrentProfile(profile)
        chatListSubject.take(1).subscribe { list ->
            list.filter { it.profile.id == profile.id }.forEach { it.profile = profile }
            chatListSubject.onNext(list)
        }
    }

    /**
     * Emits once, using the secret ids held at the time, and then completes.
     */
    fun isSecretChat(userId: String): Observable<Boolean> = secretChatIdsSubject.take(1).map { userId in it }

    /**
     * Loads the online state of the chat partners anew.
     */
    fun refreshUsersStatus(userIds: List<String>) {
        // One vCard request is sent per id.
        userIds.forEach { ProfileManager.sendVCardRequest(it) }
    }

    /**
     * With no database this emits an empty list at once. Otherwise it loads on the io scheduler
     * and delivers on the main thread.
     */
    fun loadUnblurredPhotos(): Single<List<String>> =
        DatabaseManager.database?.unBlurredPhotoDAO()?.loadAll()?.map { list -> list.map { it.id } }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread()) ?: Single.just(emptyList())

    // ---------------------------------------------------------------- history

    fun refreshChatsAndProfiles() {
        // loadedPages is reset before the first page is requested.
        loadedPages = 0
        loadFirstPage()
        // The secret ids are replaced whole by the server's answer; a failed request leaves them
        // as they are.
        manager?.requestSecretChats()?.subscribe({ secretChatIdsSubject.onNext(it.secretChats) }, Functions.emptyConsumer())
    }

    fun loadFirstPage() {
        loadPageAt(0)
    }

    /**
     * Asks the server for a page of the history from the given offset.
     */
    fun loadPageAt(offset: Int) {
        // Without a manager nothing is emitted, not even LOADING.
        val api = manager ?: return
        viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.LOADING))
        // Requests "private" history, with offset and limit sent as strings.
        api.requestChatMessagesHistory("private", mapOf("offset" to offset.toString(), "limit" to PAGE_SIZE.toString()))
            .subscribe({ data ->
                loadedPages += data.offset
                saveIncomingMessages(data.messages)
                // The partners' cards are asked for, so their chats can open from this device.
                NonEmptyIdListNotifier(data.messages.map(::partnerOf).distinct())
                // EMPTY only when the first page, offset 0, is empty; an empty later page gives
                // IDLE.
                viewEventSubject.onNext(ViewEvent.create(if (data.messages.isEmpty() && offset == 0) ViewEvent.EventType.EMPTY else ViewEvent.EventType.IDLE))
            }, {
                // ERROR carries the throwable and its message.
                viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.ERROR, it.message, it))
            })
    }

    // ---------------------------------------------------------------- sending

    fun sendMail(action: SendMailBaseAction) {
        // messageSentSubject emits true right after the action is handed over, without waiting for
        // any reply.
        manager?.executeSocketAction(action)
        messageSentSubject.onNext(true)
    }

    /**
     * fromCallable builds the message at subscription, so each subscription makes a new message
     * with the current time, and a new id when messageId is null.
     */
    fun createSendObservable(userId: String, status: ChatMessageStatus, placement: AnalyticsPlacement?, message: String, messageId: String?): Observable<ChatMessage> =
        Observable.fromCallable { buildMessage(userId, message, "chat", status, placement, messageId) }

    private fun buildMessage(userId: String, text: String, type: String, status: ChatMessageStatus?, placement: AnalyticsPlacement?, messageId: String?): ChatMessage {
        val time = Date()
        val message = ChatMessage(
            id = messageId ?: "id" + UUID.randomUUID(),
            from = Profile().apply { id = ProfileManager.userId },
            to = userId,
            time = time,
            message = text,
            read = true,
            msgType = type,
            messageStatus = status ?: ChatMessageStatus.PENDING
        )
        // The key is the recipient id followed by the Date's toString; setMessageStatus builds the
        // same key and overwrites the entry.
        placement?.also { placementByMessageKey["$userId${message.time}"] = it }
        return message
    }

    fun sendTextMessage(placement: AnalyticsPlacement? = null, status: ChatMessageStatus? = null, userId: String, text: String, messageId: String? = null) {
        val chatMessage = buildMessage(userId, text, "chat", status, placement, messageId)
        // The message is stored before sending, so it shows at once; one with ERROR status is
        // stored but never sent.
        insertMessage(chatMessage)
        if (chatMessage.messageStatus != ChatMessageStatus.ERROR) sendMail(SendMailAction(chatMessage))
    }

    /**
     * The chat with the AI assistant stays on this device: its answers come from AiAssistantManager.
     */
    fun sendMessage(message: ChatMessage, onSent: (() -> Unit)?) {
        insertMessage(message)
        // A message with a blank msgType is sent as "chat".
        if (message.to != AiAssistantManager.AI_PROFILE_ID) sendMail(SendMailAction(message, message.msgType.ifEmpty { "chat" }))
        // onSent runs right after the hand-over, whether or not the message was sent.
        onSent?.invoke()
    }

    fun sendPhotoMessage(placement: AnalyticsPlacement?, status: ChatMessageStatus?, userId: String, mediaId: String, messageId: String? = null) {
        val chatMessage = buildMessage(userId, mediaId, "imbImage", status, placement, messageId)
        insertMessage(chatMessage)
        if (chatMessage.messageStatus != ChatMessageStatus.ERROR) sendMail(SendPhotoMessageAction(chatMessage))
    }

    fun sendVideoMessage(placement: AnalyticsPlacement?, status: ChatMessageStatus?, userId: String, mediaId: String, messageId: String? = null) {
        val chatMessage = buildMessage(userId, mediaId, "imbVideo", status, placement, messageId)
        insertMessage(chatMessage)
        if (chatMessage.messageStatus != ChatMessageStatus.ERROR) sendMail(SendVideoMessageAction(chatMessage))
    }

    /**
     * A photo or video picked for a chat waits here as a pending message until its upload ends.
     */
    fun sendMedia(uri: Uri, userId: String, mediaType: String): Observable<ChatMessage> {
        val message = ChatMessage.createMessageToDeliver(uri, mediaType).apply {
            to = userId
            from = Profile().apply { id = ProfileManager.userId }
            // isPending marks the message as not yet uploaded.
            isPending = true
        }
        // The pending message goes only to pendingMediaSubject and is not stored in the message
        // map.
        pendingMediaSubject.onNext(message)
        return Observable.just(message)
    }

    /**
     * The ids of the messages the user has already read.
     */
    fun getSeenMessageIds(): Observable<List<String>> =
        messagesByUserSubject.map { map -> map.values.flatten().filter { it.read }.map { it.id } }

    fun commentStory(comment: StoryComment) {
        // Stored locally first, then sent over the socket.
        insertMessage(comment.toChatMessage())
        manager?.executeSocketAction(CommentStoryAction(comment))
    }

    fun setMessageStatus(message: ChatMessage, status: ChatMessageStatus, placement: AnalyticsPlacement?, userId: String) {
        // Changes the status on the passed message object itself.
        message.messageStatus = status
        placement?.also { placementByMessageKey["$userId${message.time}"] = it }
        messageStatusSubject.take(1).subscribe { (_, map) ->
            map[message.id] = status
            // Emits the id together with the whole accumulated map, not just this message's
            // status.
            messageStatusSubject.onNext(message.id to map)
        }
        DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(Runnable { db.messageDao().updateMessageStatus(status, message.id) }) }
    }

    fun sendTypingStatus(userId: String, status: String) {
        manager?.executeSocketAction(SendTypingAction(userId, ProfileManager.userId, status))
    }

    /**
     * Marks what the partner wrote as read, here and on the server.
     */
    fun markMessagesAsRead(userId: String) {
        // Only the partner's messages in that chat are marked read; the user's own stay as they
        // were.
        manager?.executeSocketAction(MarkMessagesAsReadAction(userId))
        messagesByUserSubject.take(1).subscribe { map ->
            map[userId]?.filter { it.from.id == userId }?.forEach { it.read = true }
            messagesByUserSubject.onNext(map)
            syncChatList()
        }
        DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(Runnable { db.messageDao().markMessagesAsRead(userId) }) }
    }

    /**
     * Runs on a read receipt and marks the messages the user sent to that partner as read. The
     * chat list is not rebuilt, since unread counts include incoming messages only.
     */
    private fun markOwnMessagesRead(userId: String) {
        messagesByUserSubject.take(1).subscribe { map ->
            map[userId]?.filter { it.to == userId }?.forEach { it.read = true }
            messagesByUserSubject.onNext(map)
        }
    }

    /**
     * Shows a message that came in, unless its sender's chat is secret.
     */
    fun showNotification(message: ChatMessage) {
        val notification = NotificationMessage().apply {
            action = NotificationMessage.PushAction.ACTION_TYPE_MESSAGE
            fromUserId = message.from.id
            // Both user fields hold the sender's id.
            userId = message.from.id
            this.message = message.message
        }
        secretChatIdsSubject.take(1).subscribe { ChatNotificationHandler(message, notification)(it) }
    }

    /**
     * A photo sent in a chat was approved: the history is fetched anew to show it.
     */
    fun handlePhotoApproved(@Suppress("UNUSED_PARAMETER") result: PhotoMessageApprovedResult) {
        // Reloads only the page at offset 0; the result object is not read.
        loadFirstPage()
    }

    // ---------------------------------------------------------------- removing

    fun deleteChats(userIds: List<String>) {
        manager?.executeSocketAction(DeleteChatsAction(userIds))
        messagesByUserSubject.take(1).subscribe { map ->
            userIds.forEach { map.remove(it) }
            messagesByUserSubject.onNext(map)
            syncChatList()
        }
        DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(Runnable { userIds.forEach { db.messageDao().deleteAllMessagesByUser(it) } }) }
    }

    fun deleteAllMessages() {
        // A new empty map replaces the old one, and the unread count returns to -1, as before any
        // list existed.
        messagesByUserSubject.onNext(HashMap())
        chatListSubject.onNext(emptyList())
        allChatsSubject.onNext(emptyList())
        unreadCountSubject.onNext(-1)
        DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(Runnable { db.messageDao().deleteAllMessages() }) }
    }

    fun addToSecretChats(userIds: List<String>): Single<BaseData>? =
        manager?.requestAddToSecretChats(userIds)?.doOnSuccess {
            // Here it stands for the current secret ids; adding the new ones and then calling
            // distinct keeps each id once.
            secretChatIdsSubject.take(1).subscribe { secretChatIdsSubject.onNext((it + userIds).distinct()) }
            // Runs after the ids are updated, because take(1) above reads synchronously, so the
            // new secret chats leave the visible list.
            syncChatList()
        }

    /**
     * Blocks the partners of the chats chosen.
     */
    fun fetchProfilesByIds(userIds: List<String>): Single<List<Any>>? =
        Observable.fromIterable(userIds).concatMap { ProfileManager.blockUser(it, true) }.toList().map { it.toList<Any>() }

    fun stepsCleaned() {
        // Deletes temporary hook messages from the database only; the messages in memory stay.
        DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(Runnable { db.messageDao().deleteAllTempHooksMessage() }) }
    }
}
