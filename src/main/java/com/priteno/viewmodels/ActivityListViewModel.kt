/*
 * Builds an activity feed from seven streams from the payment, activity, story and chat managers,
 * and keeps only items that are new or recent. It sorts them and pushes them into the adapter and
 * the sticky-header decoration. subscribeToState feeds the merged list into updateItems on the
 * main thread. updateItems can scroll only after createLayoutManager has been called.
 * ActivityItemClickAction routes a tap on an item by its activity type to a payment flow, a
 * profile or a chat profile lookup. The empty-state action opens the like book, and the first
 * non-empty profile is cached in profile.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.icu.util.Calendar
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.adapters.ActivityListAdapter
import com.priteno.managers.ChatManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ActivityType
import com.priteno.model.activity.ItemSummaryBase
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.StickyHeaderDecoration
import com.priteno.views.EmptyStateView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class ActivityListViewModel(application: Application) : BaseViewModel2(application) {

    val adapter = ActivityListAdapter().apply {
        setActivityListener(ActivityItemClickListener(this@ActivityListViewModel))
    }

    private var layoutManager: LinearLayoutManager? = null
    internal var profile: Profile? = null
    /**
     * Quiet period for the merged stream in subscribeToState: a list reaches updateItems only
     * after 300 ms pass with no newer list.
     */
    private val debounceMillis = 300L
    val decoration = StickyHeaderDecoration(R.layout.item_activity_header, app.resources.getDimensionPixelSize(R.dimen.padding_horizontal_common), false)
    val isEmptyState = ObservableBoolean()
    /**
     * Reused by every updateItems call and reset to the current time first, so the 14-day cutoff
     * moves with the clock.
     */
    private val calendar: Calendar = Calendar.getInstance()

    val emptyStateListener: EmptyStateView.OnActionListener = EmptyStateListener()

    fun updateItems(list: List<Any>) {
        // Uses the adapter count from before submission and the unfiltered input size: with 5 rows
        // shown and 7 incoming items, the view jumps to position 0.
        val needsScrollToTop = list.size > adapter.itemCount
        val statusMaxAge = Date()
        // Only new items and items from the last 14 days are shown
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.DAY_OF_YEAR, -14)
        statusMaxAge.time = calendar.time.time
        // Every element must be an ItemSummaryBase or the cast throws. The cutoff is strict, so an
        // item stamped exactly at now minus 14 days survives only when isNew.
        val ls = list.map { it as ItemSummaryBase }.filter { it.isNew || it.time > statusMaxAge }.sortedWith(ItemTimeComparator<ItemSummaryBase>())
        adapter.submitItems(ls)
        // The header callback is rebuilt from the same filtered, sorted list the adapter received,
        // so both work from one ordering.
        val provider = ChatDateHeaderProvider(ls, this@ActivityListViewModel)
        decoration.setCallback(provider)
        isEmptyState.set(ls.isEmpty())
        if (needsScrollToTop) layoutManager?.scrollToPosition(0)
    }

    /**
     * Each call replaces the stored manager, and updateItems scrolls only the most recent one.
     */
    fun createLayoutManager(): LinearLayoutManager? {
        layoutManager = LinearLayoutManager(app, RecyclerView.VERTICAL, false)
        return layoutManager
    }

    override fun subscribeToState() {
        // The filter runs before take(1), so the first profile that is not EMPTY_PROFILE is stored
        // and the subscription then ends.
        subscriptions.addDisposable(ProfileManager.observeProfile().filter(ProfileNotEmptyFilter).take(1).subscribe {
            profile = it
        })
        // combineLatest emits only after all seven sources have emitted, then again on any change.
        // switchMap drops the previous inner stream when a permission changes.
        // distinctUntilChanged skips a list equal to the last one. Delivery is on the main thread
        // because updateItems touches the adapter and views.
        subscriptions.addDisposable(Observable.combineLatest<List<ActivityListItem>,
                List<ActivityListItem>, List<ActivityListItem>, List<ActivityListItem>, List<ActivityListItem>,
                List<ActivityListItem>, List<ActivityListItem>, List<ActivityListItem>>(
                PaymentManager.observePermission(PaymentPermissions.INCOMING_LIKES).switchMap(PaidStatusObservableMapper::invoke),
                ProfileActivityManager.matchesObservable.map(MatchListToActivityMapper::invoke),
                PaymentManager.observePermission(PaymentPermissions.INCOMING_VISITORS).switchMap(PaidChatMapper::invoke),
                StoryManager.loadMyReactions().map(ReactionsToActivityMapper::invoke),
                ChatManager.observeMatchedProfiles().map(AiProfileFilter::invoke).map(MessageActivityMapper::invoke),
                ChatManager.observeLikes().map(ProfilesToBlindMessageItems::invoke),
                PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS).switchMap(PaidStatusMapper::invoke),
                ActivityListCombiner::invoke)
                .distinctUntilChanged()
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateItems(it)
                })
    }

    /**
     * Concatenates the seven lists in argument order; updateItems sorts the result afterwards.
     */
    internal object ActivityListCombiner : (List<ActivityListItem>, List<ActivityListItem>, List<ActivityListItem>,
            List<ActivityListItem>, List<ActivityListItem>, List<ActivityListItem>, List<ActivityListItem>) -> List<ActivityListItem> {
        override fun invoke(likes: List<ActivityListItem>, matches: List<ActivityListItem>,
                            visitors: List<ActivityListItem>, reactions: List<ActivityListItem>,
                            messages: List<ActivityListItem>, blindMessages: List<ActivityListItem>,
                            hookMessages: List<ActivityListItem>): List<ActivityListItem> =
                likes + matches + visitors + reactions + messages + blindMessages + hookMessages

    }

    internal class ActivityItemClickAction(private val item: ActivityListItem, private val viewModel: ActivityListViewModel) : (Boolean) -> Unit {

        /**
         * isChecked is passed on only in the MESSAGES branch, where the remote profile of
         * item.user is fetched once and handed to ActivityItemHandler.
         */
        override fun invoke(isChecked: Boolean) {
            when (item.activityType) {
                ActivityType.MESSAGES -> viewModel.apply {
                    ProfileManager.observeProfileRemote(item.user.id).take(1)
                            .subscribe(ActivityItemHandler(isChecked, viewModel, item)::invoke)
                }
                ActivityType.REACTIONS -> AppManager.showSummary("")
                ActivityType.BLIND_MESSAGES -> AppManager.observeProfile(item.profile)
                else -> {
                    // Blurred items start a payment flow instead of opening the profile; LIKES and
                    // VISITORS pass the profile id, other types do not.
                    if (item.needBlur) {
                        when (item.activityType) {
                            ActivityType.LIKES -> PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.NOTIFICATOR_FEATURE_LIKE, item.profile.id)
                            ActivityType.VISITORS -> PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.NOTIFICATOR_FEATURE_VISIT, item.profile.id)
                            else -> PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.NOTIFICATOR_FEATURE)
                        }
                    } else {
                        // Read marking happens before the profile opens; any other type just opens
                        // the profile.
                        when (item.activityType) {
                            ActivityType.LIKES -> ProfileActivityManager.markMatchActivityRead(item.user)
                            ActivityType.MATCHES -> ProfileActivityManager.markBrowseActivityRead(item.user)
                            ActivityType.VISITORS -> ProfileActivityManager.markLikesActivityRead(item.user)
                            else -> {}
                        }
                        AppManager.openProfile(item.profile)
                    }
                }
            }
        }
    }

    class EmptyStateListener internal constructor() : EmptyStateView.OnActionListener {
        override fun onAction() {
            AppManager.openLikeBook()
        }
    }

    internal object ProfileNotEmptyFilter : (Profile) -> Boolean {

        /**
         * Lets subscribeToState skip the EMPTY_PROFILE placeholder.
         */
        override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE

    }

}
