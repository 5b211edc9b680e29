/*
 * Backs a blind-date chat screen through data-binding fields. setProfile waits for the first
 * non-empty profile from ProfileManager.observeProfile and fills the header fields.
 * subscribeToState then adds live streams for the partner's reveal and block flags, the message
 * list, typing status and a repeating detail reload; it does nothing until setProfile's
 * subscription has set `profile`. Each side's answer count feeds its remaining-question count
 * through two property callbacks. Those callbacks are attached once the profile arrives and
 * detached once the partner is revealed. clearSubscriptions ends the streams and stops the typing
 * status.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.databinding.Observable as DataBindingObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.priteno.R
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.BlindDateManager
import com.priteno.managers.ChatManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.managers.ProfileManager
import com.priteno.model.BlindChatItem
import com.priteno.observeField
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.TypingStatusTimer
import com.priteno.views.TipPopupWindow
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ChatViewModel(application: Application) : BaseViewModel2(application) {
    /**
     * Each side gets this many questions, so remaining = 9 - answers; for example, 4 answers leave
     * 5.
     */
    private val maxQuestions = 9

    val threshold = ObservableInt(7)
    val myAnswerCount = ObservableInt()
    val partnerAnswerCount = ObservableInt()
    val myRemainingCount = ObservableInt(maxQuestions)
    val partnerRemainingCount = ObservableInt(maxQuestions)

    /**
     * Recomputes the own remaining count each time myAnswerCount changes, for example 9 - 7 = 2.
     * It only fires while addPropertyListeners has it registered.
     */
    private val myAnswerListener = object : DataBindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
            myRemainingCount.set(maxQuestions - myAnswerCount.get())
        }
    }

    private val partnerAnswerListener = object : DataBindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
            partnerRemainingCount.set(maxQuestions - partnerAnswerCount.get())
        }
    }


    val mediumPhotoUrl = ObservableField<String>()

    val screenName = ObservableField<String>()

    val canChat = ObservableBoolean()

    val relationshipText = ObservableField<String>()

    val placeholderText = ObservableField<String>(app.getString(R.string.message))

    val subtitle = ObservableField<String>()

    val profile = ObservableField<Profile>()

    val statusText = ObservableField<String>()

    val adapter = ChatMessagesAdapter()

    val loading = ObservableBoolean()

    val revealed = ObservableBoolean()

    val titleText = ObservableField<String>()

    /**
     * Any non-empty typing text restarts the typing timer, while null or empty values leave it
     * alone. Before setProfile creates the timer, the ?. call does nothing.
     */
    val typingText = ObservableField<String>().apply {
        observeField(this) {
            if (!it.isNullOrEmpty()) {
                timer?.startTypingTimer()
            }
        }
    }

    val blockedUser = ObservableBoolean()

    val blockedByUser = ObservableBoolean()

    /**
     * Created per partner in setProfile; until then every use goes through ?. and is skipped.
     */
    internal var timer: TypingStatusTimer? = null
    /**
     * Gender of the profile emitted by ProfileManager.observeProfile, used in onBlindChatClicked
     * to choose between opening the chat and the payment flow.
     */
    private var gender: Gender? = null        //я
    private var layoutManager: LinearLayoutManager? = null


    /**
     * Counts blind answers already in the adapter by sender. sendMessageHandler calls this before
     * sending, so the message being sent is not yet counted. The request fires only on the exact
     * pair 6 and 7 (maxQuestions - 3 and maxQuestions - 2).
     */
    private fun checkAnswerCounts() {
        val items = adapter.items
        val blindItem = items
            .filterIsInstance<ChatMessagesAdapter.ChatItem2.BlindItem>()
        val myCount = blindItem.filter { it.item.fromMe }.size
        val partnerCount = blindItem.filter { !it.item.fromMe }.size

        // Six own and seven partner answers: ask for the blind user
        if (myCount == maxQuestions - 3 && partnerCount == maxQuestions - 2) {
            profile.get()?.let {
                BlindDateManager.requestBlindUser(it.id, BlindUserRequestCallback)
            }
        }
    }

    private fun addPropertyListeners() {
        myAnswerCount.addOnPropertyChangedCallback(myAnswerListener)
        partnerAnswerCount.addOnPropertyChangedCallback(partnerAnswerListener)
    }

    private fun removePropertyListeners() {
        myAnswerCount.removeOnPropertyChangedCallback(myAnswerListener)
        partnerAnswerCount.removeOnPropertyChangedCallback(partnerAnswerListener)
        // Zeroing here shows no questions left, and with the callbacks removed, later answer
        // counts no longer change these values.
        myRemainingCount.set(0)
        partnerRemainingCount.set(0)
    }

    internal fun scrollToBottomLater() {
        // Posting to the main looper defers the scroll until after the current work, such as an
        // adapter update, has run.
        Handler(Looper.getMainLooper()).post {
            scrollToLastMessage()
        }
    }

    /**
     * Sends nothing unless canChat is true and a profile is held. A successful send cancels the
     * pending typing-stop timer.
     */
    val sendMessageHandler: (String) -> Unit = { text ->
        if (canChat.get()) {
            profile.get()?.let {
                checkAnswerCounts()
                BlindDateManager.sendBlindChatMessage(it.id, text)
                timer?.cancelStopTimer()
            }
        }
    }

    internal fun markUnreadMessagesRead(items: List<ChatMessage>) {
        // A message is unread if it is addressed to the current user and not yet read. Any number
        // of such messages leads to one markMessagesAsRead call for the whole conversation, keyed
        // by the profile id.
        val unreadMessages = items.filter { it.to == ProfileManager.userId && !it.read }
        if (unreadMessages.isNotEmpty()) {
            profile.get()?.let {
                it.id?.let {
                    ChatManager.markMessagesAsRead(it)
                }
            }
        }
    }

    private fun setGender(gender: Gender?) {
        this.gender = gender
    }
    @SuppressLint("CheckResult")
    fun setProfile(profile: Profile) {
        ChatManager.setCurrentProfile(profile)
        timer = TypingStatusTimer(profile.id)
        // filter plus take(1) reacts only to the first non-empty profile and then completes. The
        // header fields come from that emitted profile, while this.profile holds the parameter.
        ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)
            .subscribe {
                this.profile.set(profile)
                setGender(it.profileGender)
                mediumPhotoUrl.set(it.mediumSizePrimaryPhoto)
                screenName.set(it.profileScreenName)
                relationshipText.set(if (it.profileGender == Gender.FEMALE) app.getString(R.string.interested_in_men) else app.getString(R.string.interested_in_women))
                titleText.set(app.resources.getString(R.string.chat_title, it.profileScreenName))
                addPropertyListeners()
            }
    }

    private fun observeProfileBlockState(profile: Profile) {
        // Toggles blocking by passing the inverse of the current blockedUser flag, and logs
        // analytics only when the result is blocked. switchMap then follows the user's details,
        // which replace the held profile. Errors are swallowed.
        subscriptions.addDisposable(ProfileManager.blockUser(profile.id, !profile.blockedUser).doOnNext {
            if (it.blocked) {
                AnalyticsManager.logDialogueBlock(profile.id)
            }
        }.switchMap {
            ProfileManager.observeUserWithDetails(profile.id)
        }.subscribe({
            this.profile.set(it)
        }, {}))
    }

    private fun scrollToLastMessage() {
        // Does nothing until createLayoutManager has stored a layout manager.
        layoutManager?.scrollToPosition(adapter.itemCount - 1)
    }

    /**
     * Stores the manager so later scroll calls can reach it; each call replaces the previous one.
     */
    fun createLayoutManager(): LinearLayoutManager? {
        layoutManager = LinearLayoutManager(app, LinearLayoutManager.VERTICAL, false)
        return layoutManager
    }

    internal fun updateBlindChatInfo(list: ArrayList<ChatMessagesAdapter.ChatItem2<*>>) {
        // Runs when either side has exactly 7 answers (maxQuestions - 2), and only changes the
        // last list entry if it holds a BlindChatItem.
        if (myAnswerCount.get() == maxQuestions - 2 || partnerAnswerCount.get() == maxQuestions - 2) {
            (list.lastOrNull()?.item as? BlindChatItem)?.let {
                // While chatting is allowed, the text names only the partner's gender. Otherwise
                // it names the partner's screen name.
                if (canChat.get()) {
                    val partnerGender = if (profile.get()?.profileGender == Gender.FEMALE) {
                        app.getString(R.string.gender_woman)
                    } else {
                        app.getString(R.string.gender_man)
                    }
                    it.infoText = app.getString(R.string.you_revealed, partnerGender)
                } else {
                    val partnerName = profile.get()?.profileScreenName
                    it.infoText = app.getString(R.string.match_revealed, partnerName)
                }
            }
        }
    }

    /**
     * When the keyboard appears, the scroll is posted so the last message stays visible once the
     * keyboard has taken its space.
     */
    override fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) {
        if (state == KeyboardVisibilityListener.KeyboardState.VISIBLE) {
            Handler(Looper.getMainLooper()).post {
                scrollToLastMessage()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onBlindChatClicked() {
        // Membership is read through takeFromPermissions with MEMBERSHIP_STATUS. Members, and
        // users whose stored gender is FEMALE, open the private chat; everyone else starts the
        // BLIND_CHAT payment flow for this profile.
        profile.get()?.let { profile ->
            PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L).subscribe { hasMembership ->
                when {
                    hasMembership -> {
                        resetNavigation()
                        AppManager.openPrivateChat(profile)
                    }

                    gender == Gender.FEMALE -> {
                        resetNavigation()
                        AppManager.openPrivateChat(profile)
                    }

                    else ->
                        PaymentManager.startPaymentFlow(PaymentTarget.BLIND_CHAT, profile.id)
                }

            }
        }
    }

    fun showMoreMenu(view: View) {
        AppManager.dismissKeyboard()
        profile.get()?.let { profile ->
            TipPopupWindow(view.context, profile.blockedUser, object : TipPopupWindow.TipPopupListener {
                override fun onConfirm() {
                    subscriptions.addDisposable(
                        ProfileManager.reportUser(profile.id)
                            .subscribe({
                                DialogManager.showSimpleDialog(null)
                                AnalyticsManager.logDialogueReport(profile.id)
                            }, Functions.emptyConsumer())
                    )
                }

                override fun onCancel() {
                    observeProfileBlockState(profile)
                }
            }).showAsDropDown(view, 0, -(view.height * 2), Gravity.TOP)
        }
    }

    /**
     * Marks the held profile revealed and persists it before navigation, then opens it as a
     * private guest profile.
     */
    fun revealProfile() {
        profile.get()?.let {
            profile.get()?.let { prof ->
                prof.isRevealed = true
                ProfileManager.persistProfile(prof)
            }
            resetNavigation()
            AppManager.openGuestProfile(it.id, isPrivate = true)
        }
    }

    /**
     * Replaces the held profile with freshly loaded details; load errors are ignored.
     */
    fun reloadProfile() {
        profile.get()?.let {
            subscriptions.addDisposable(ProfileManager.observeUserWithDetails(it.id).subscribe({ loaded ->
                profile.set(loaded)
            }, {}))
        }
    }

    @SuppressLint("CheckResult")
    override fun subscribeToState() {
        super.subscribeToState()
        profile.get()?.let { profile ->
            subscriptions.addDisposable(
                    ProfileManager.observeUser(profile.id).toObservable().subscribe {
                        // Copies the reveal flag into the held profile object and the revealed
                        // field. While revealed, every emission calls removePropertyListeners
                        // again, which keeps the remaining counts at 0.
                        profile.isRevealed = it.isRevealed
                        this.revealed.set(it.isRevealed)
                        if (profile.isRevealed) {
                            removePropertyListeners()
                        }
                        this.blockedUser.set(it.blockedUser)
                        this.blockedByUser.set(it.blockedByUser)

                    }
            )


            val userId = profile.id
            val name = profile.profileScreenName
            // Each emitted message list goes to a new BlindChatListHandler bound to this view
            // model.
            subscriptions.addDisposable(
                ChatManager.observeMessagesWith(userId)
                    .subscribe { BlindChatListHandler(this)(it) }
            )
            // Each typing-status event goes to a TypingStatusHandler built with the partner's id
            // and screen name.
            subscriptions.addDisposable(
                ChatManager.typingStatusObservable
                    .subscribe {
                        TypingStatusHandler(
                            userId,
                            name,
                            this
                        )(it)
                    }
            )
            // Reload the user's details every minute
            subscriptions.addDisposable(
                Observable
                    .interval(0, 1, TimeUnit.MINUTES)  // Execute immediately, then every 1min
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap { ProfileManager.observeUserWithDetails(profile.id).onErrorResumeNext(Observable.empty()) }
                    .subscribe(
                        {
                        },
                        {
                        }
                    )
            )
        }

    }

    /**
     * After the parent clears the subscriptions, the typing status is stopped if a timer exists.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        timer?.stopTyping()
    }
}
