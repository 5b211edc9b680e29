/*
 * Shows incoming push messages as swipeable in-app cards, one at a time from the arrival path,
 * with later ones waiting in a queue. Message batches from PushNotificationManager are flattened,
 * delayed, held while the list is touched, then checked by shouldShowMessage before showMessage
 * adds them to the adapter. Each shown message goes to messageSubject, whose serialized auto-hide
 * timers call removeMessage, which shows the next queued message and updates visibility.
 * focusSubject, written by the touch listener, is read by both the arrival and auto-hide chains,
 * and every subscription made in init is held in disposables until clearAll.
 */
package com.priteno.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.priteno.adapters.NotificationAdapter
import com.priteno.databinding.CardListBinding2
import com.priteno.fragments.ActionModeFragment
import com.priteno.fragments.EditProfileFragment
import com.priteno.fragments.OwnProfileFragment
import com.priteno.fragments.MainFragment
import com.priteno.fragments.StoryPreviewFragment
import com.priteno.fragments.SummaryFragment
import com.priteno.fragments.UserStoryFragment
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.LightSensorManager
import com.priteno.managers.AppManager
import com.priteno.managers.PushNotificationManager
import com.priteno.model.NotificationMessage
import com.priteno.utils.SwipeDirectionCallback
import com.priteno.utils.SwipeItemAnimator
import com.priteno.utils.ViewInsetUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "ClickableViewAccessibility")
class InAppNotificationView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), NotificationAdapter.NotificationListener {
    
    /**
     * Set once in init; kept nullable, so every access below goes through safe calls.
     */
    private var binding: CardListBinding2? = null

    /**
     * Shared with the adapter at construction and exposed through the companion's positionSubject
     * helper.
     */
    private val positionSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * True while the list is being touched and false otherwise; it starts false, so a message
     * arriving before any touch is treated as unfocused.
     */
    internal val focusSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val messageSubject: PublishSubject<NotificationMessage> = PublishSubject.create()
    internal val adapter = NotificationAdapter(this, positionSubject)
    /**
     * Messages that passed the show check while a card was already present; they are taken
     * first-in, first-out by showNextQueued.
     */
    private val messageQueue = LinkedList<NotificationMessage>()
    private val disposables = CompositeDisposable()

    /**
     * Wait before a shown message is removed; each value from the badge-count subject replaces it.
     */
    private var autoHideDelayMs = 3000L

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Give code outside the class access to the private binding and position subject.
         */
        fun findBinding(view: InAppNotificationView): CardListBinding2? = view.binding

        fun positionSubject(view: InAppNotificationView): BehaviorSubject<Int> = view.positionSubject

        private val EXCLUDED_FRAGMENTS = setOf(
            MainFragment::class.simpleName,
            OwnProfileFragment::class.simpleName,
            StoryPreviewFragment::class.simpleName,
            ActionModeFragment::class.simpleName,
            SummaryFragment::class.simpleName,
            UserStoryFragment::class.simpleName,
            EditProfileFragment::class.simpleName
        )

        /**
         * If the fragment name is not in the set and the action is not a booster, the answer is a
         * single false. Otherwise chat-type actions follow the sender's profile-shown stream,
         * blind messages combine the fragment name with the blind-conversation state, and like and
         * browse follow tab streams, so those answers can change while subscribed. A match is
         * decided once, at call time. Any other action, booster included, yields true.
         */
        private fun shouldShowMessage(message: NotificationMessage, fragmentName: String): Observable<Boolean> {
            if (fragmentName !in EXCLUDED_FRAGMENTS && message.action != NotificationMessage.PushAction.ACTION_TYPE_BOOSTER) {
                return Observable.just(false)
            }
            return when (message.action) {
                NotificationMessage.PushAction.ACTION_TYPE_MESSAGE,
                NotificationMessage.PushAction.ACTION_TYPE_HOOK_MESSAGE,
                NotificationMessage.PushAction.ACTION_TYPE_PHOTO,
                NotificationMessage.PushAction.ACTION_TYPE_VIDEO,
                NotificationMessage.PushAction.ACTION_TYPE_VOICE ->
                    AppManager.observeIsProfileShown(message.fromUserId).map(IsNotOpenMapper)
                NotificationMessage.PushAction.ACTION_TYPE_BLIND_MESSAGE ->
                    Observable.combineLatest(
                        AppManager.observeFragmentName(),
                        AppManager.observeIsBlindConversationShown(message.fromUserId),
                        BlindStateFilter
                    )
                NotificationMessage.PushAction.ACTION_TYPE_MATCH ->
                    Observable.just(!AppManager.isT0FragmentShown())
                NotificationMessage.PushAction.ACTION_TYPE_LIKE ->
                    AppManager.observeSecondTab().map(BooleanInverter)
                NotificationMessage.PushAction.ACTION_TYPE_BROWSE ->
                    AppManager.observeFirstTab().map(OpenFlagInverter)
                else -> Observable.just(true)
            }
        }
    }

    init {
        binding = CardListBinding2.inflate(LayoutInflater.from(context), this)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@InAppNotificationView.adapter
            itemAnimator = SwipeItemAnimator().apply {
                supportsChangeAnimations = false
                changeDuration = 300L
                moveDuration = 300L
            }
        }

        binding?.recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(InAppNotificationLayoutListener(this))
        // Swipes reported by the callback as Int pairs go straight to adapter.remove, without
        // passing through removeMessage.
        ItemTouchHelper(SwipeDirectionCallback(BehaviorSubject.create<Pair<Int, Int>>().apply { subscribe(this@InAppNotificationView.adapter::remove) })).attachToRecyclerView(binding?.recyclerView)

        // The subject is local and seeded with false, so the card setter receives one mapped value
        // on the main thread and nothing afterwards.
        binding?.cardView?.let { overlay ->
            BehaviorSubject.createDefault(false)
                .map(BoolToVisibilityMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CardVisibilitySetter(overlay)::invoke)
                .let(disposables::add)

            // Tapping the overlay acts on the adapter's last message and does nothing when the
            // adapter has none.
            overlay.setOnClickListener {
                with(adapter) { getLastMessage()?.let { message -> handleNotificationClick(message) } }
            }
        }

        PushNotificationManager.getBadgeCountSubject()
            .subscribe { autoHideDelayMs = it }
            .let(disposables::add)

        // focusSubject.take(1) emits only its value at subscription, and combineLatest keeps that
        // last value, so every message from the batches is paired with that same first focus flag.
        Observable.combineLatest(focusSubject.take(1), PushNotificationManager.observeMessageBatches().flatMapIterable { it as List<NotificationMessage> }, FocusMessagePairer::invoke)
            .delay(1000, TimeUnit.MILLISECONDS)
            .flatMap { (isFocused, message) ->
                // While the list is being touched, wait until it is released
                if (isFocused) {
                    focusSubject
                        .filter(NotFocusedPredicate)
                        .map { message }
                        .delay(1000, TimeUnit.MILLISECONDS)
                } else {
                    Observable.just(message)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { message ->
                AppManager.getFragmentNames().take(1).switchMap { fragmentName -> shouldShowMessage(message, fragmentName) }.flatMap(NotificationCombineFunction(message)::invoke)
            }
            .subscribe(
                { (message, canShow) ->
                    if (canShow) {
                        // Only an empty list shows the message at once; otherwise it waits in the
                        // queue until removeMessage frees the slot.
                        if (adapter.itemCount < 1) {
                            showMessage(message)
                        } else {
                            messageQueue += message
                        }
                    } else if (message.action == NotificationMessage.PushAction.ACTION_TYPE_BOOSTER) {
                        // A booster that cannot be shown is handed back to PushNotificationManager
                        // rather than dropped.
                        PushNotificationManager.enqueueMessage(message)
                    }
                    refreshVisibility()
                },
                Functions.emptyConsumer()
            )
            .let(disposables::add)

        // concatMap runs one auto-hide timer at a time, so a queued message's timer starts only
        // after the previous message's timer has emitted. With the default 3000 ms, the first card
        // goes at least 3000 ms after it is shown, and the next card at least 3000 ms after that.
        messageSubject
            .concatMap(::delayedMessage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::removeMessage, ProfileErrorLogger)
            .let(disposables::add)

        // Any action other than ACTION_UP, including cancel, marks the list as focused. Returning
        // false leaves scrolling and swiping to the RecyclerView.
        binding?.recyclerView?.setOnTouchListener { _, event ->
            focusSubject.onNext(event.action != MotionEvent.ACTION_UP)
            return@setOnTouchListener false
        }

        // The padding is captured before any insets arrive, so the listener can add the top inset
        // to the original value instead of piling insets up on each dispatch.
        val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
        setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(initialPadding))
        with(ViewInsetUtils) { applyInsetsWhenAttached() }
    }

    override fun onNotificationClick(message: NotificationMessage) {
        // The card is removed first, which also advances the queue, and then the manager shows the
        // full notification.
        removeMessage(message)
        PushNotificationManager.showNotification(message)
    }

    fun clearAll() {
        // All chains set up in init are disposed and init does not run again, so no further
        // messages arrive or auto-hide after this call.
        disposables.clear()
        adapter.clearMessages()
    }

    fun enqueueMessage(message: NotificationMessage) {
        // Behaves exactly like an auto-hide: it removes the given message, or the last card if the
        // message is absent, then advances the queue.
        removeMessage(message)
    }

    private fun showNextQueued() {
        if (!messageQueue.isEmpty()) {
            messageQueue.poll().let { message ->
                binding?.recyclerView?.visibility = View.VISIBLE
                showMessage(message)
            }
        }
    }

    private fun showMessage(message: NotificationMessage) {
        // Prepending puts the newest card at the top of the list.
        with(adapter) { prependMessage(message) }
        // Emitting here starts this message's auto-hide timer in the messageSubject chain.
        messageSubject.onNext(message)
        when (message.action) {
            NotificationMessage.PushAction.ACTION_TYPE_MESSAGE,
            NotificationMessage.PushAction.ACTION_TYPE_BLIND_MESSAGE -> AnalyticsManager.logMessageNotifReceived()
            NotificationMessage.PushAction.ACTION_TYPE_PHOTO -> AnalyticsManager.logPhotoNotifReceived()
            NotificationMessage.PushAction.ACTION_TYPE_VIDEO -> AnalyticsManager.logVideoNotifReceived()
            NotificationMessage.PushAction.ACTION_TYPE_MATCH -> AnalyticsManager.logMatchNotification(message.fromUserId)
            NotificationMessage.PushAction.ACTION_TYPE_LIKE -> AnalyticsManager.trackMembershipStatus()
            NotificationMessage.PushAction.ACTION_TYPE_BROWSE -> AnalyticsManager.trackMembershipStatusChanges()
            else -> {}
        }
        LightSensorManager.readySubject.onNext(true)
    }

    private fun removeMessage(message: NotificationMessage) {
        with(adapter) {
            // If the exact message is no longer in the adapter, the last card is dropped instead,
            // so each call removes one card whenever any are present.
            if (!removeMessage(message)) {
                removeLastMessage()
            }
        }
        // The queue is advanced before refreshVisibility, so the list is hidden only when no
        // queued message has refilled it.
        showNextQueued()
        refreshVisibility()
        with(adapter) {
            if (itemCount == 0)
                LightSensorManager.readySubject.onNext(false)
        }
    }

    private fun refreshVisibility() {
        if (adapter.itemCount == 0) {
            // The 300 ms wait matches the move and change durations set on the item animator in
            // init.
            postDelayed(this@InAppNotificationView::hideView, 300)
        } else {
            binding?.recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun hideView() {
        binding?.recyclerView?.visibility = View.GONE
    }

    /**
     * The focus flag is read once, when the timer starts. take(1) limits the function to one
     * emission, which lets concatMap move on to the next message.
     */
    private fun delayedMessage(message: NotificationMessage): Observable<NotificationMessage> {
        return focusSubject.take(1)
            .delay(autoHideDelayMs, TimeUnit.MILLISECONDS)
            .flatMap(NotificationDisplayFunction(this, message)::invoke)
            .take(1)
    }
}
