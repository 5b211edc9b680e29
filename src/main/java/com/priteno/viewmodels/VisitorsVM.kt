/*
 * Builds the visitors grid by combining membership status, visitor profiles, micro features,
 * matches and an ad. Each combined emission marks visitors that are also matches, updates the
 * empty state and booster state, and produces the item list. The subscriber adds avatar resources
 * and ad items to that list and then hands it to the adapter. The subscription is kept in
 * subscriptions, and pause2 also disposes the list controller.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.adapters.ActivityGridAdapter
import com.priteno.managers.AdManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.server.model.Placement
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.viewmodels.logic.PromoBannerViewModel
import com.priteno.views.EmptyStateView
import io.reactivex.Observable
import io.reactivex.functions.Function5

@SuppressLint("CheckResult")
class VisitorsVM(application: Application) : BaseProfileListVM(application) {

    val emptyState = ObservableBoolean()
    val emptyStateListener: EmptyStateView.OnActionListener = VisitorsEmptyStateListener()

    override val profileFilter: ((Profile) -> Boolean)
        get() = MissedPhotoFilter()

    override val listType: PromoBannerViewModel.BannerType
        get() = PromoBannerViewModel.BannerType.VISITORS

    init {
        (adapter as? ActivityGridAdapter)?.setListener(object : ActivityGridAdapter.ActivityListener {
            override fun onProfileOpened(profile: Profile) {
                checkMembership(profile)
            }
            override fun onProfileAction(profile: Profile) {
            }
        })
    }

    class MissedPhotoFilter : (Profile) -> Boolean {
        override fun invoke(profile: Profile): Boolean {
            // A null primary photo gives false, so a profile matches only when its primary photo
            // reports isMissedImage and its gender is FEMALE.
            return (profile.primaryPhoto?.isMissedImage() ?: false) && profile.profileGender == Gender.FEMALE
        }
    }

    class VisitorsEmptyStateListener : EmptyStateView.OnActionListener {
        override fun onAction() {
            AppManager.openLikeBookTab()
        }
    }

    override fun onProfileLoaded(profile: Profile) {
        ProfileActivityManager.markLikesActivityRead(profile)
    }

    override fun pause2() {
        super.pause2()
        listController.dispose()
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // combineLatest emits only after each of the five sources has emitted once, and then again
        // on every later emission from any of them.
        val d = Observable.combineLatest<Boolean, List<Profile>, List<AvailableMicroFeature>, List<MatchListItem>, AdManager.LoadedAd,
                Pair<AdManager.LoadedAd, ArrayList<ActivityGridAdapter.ActivityItem>>>(
                PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
                ProfileActivityManager.browseProfilesSubject.map { list -> list.map { it.copy().apply { activity = it.activity.copy() } }.toMutableList() },
                PaymentManager.observeAvailableMicroFeatures(),
                ProfileActivityManager.matchesSubject,
                AdManager.getAdForPlacement(Placement.VISITORS),
                Function5 { isPaid, visitors, microFeatures, matchedlist, ads ->
                    visitors.forEach { profile ->
                        // The flag is set here whenever any match has the same profile id, and
                        // cleared otherwise.
                        profile.isMatchedUser = matchedlist.any { profile.id == it.profile.id }
                    }
                    val adapterList = arrayListOf<ActivityGridAdapter.ActivityItem>()
                    // Example: visitors A and C with matches for A and B give A isMatchedUser true
                    // and C false, and two profile items.
                    val profileItems = visitors.map { ActivityGridAdapter.ActivityItem.ActivityProfile(it) }
                    adapterList.addAll(profileItems)
                    (adapter as? ActivityGridAdapter)?.setHideNewBadges(isPaid)

                    // True only when there are no visitors; ad items added later in the subscriber
                    // do not affect it.
                    emptyState.set(profileItems.count() == 0)
                    // Passes the number of visitors whose activity is new: three visitors with two
                    // new gives 2.
                    applyBoosterState(visitors.filter { it.activity.isNew }.size, microFeatures)

                    return@Function5 Pair(ads, adapterList)
                })
                .subscribe {
                    applyAvatarResources(it.second)
                    // The ad items are inserted into the list before it is submitted, so the
                    // adapter receives profiles and ads together.
                    insertAdItems(it.second, it.first)
                    (adapter as? ActivityGridAdapter)?.submitItems(it.second)
                }
        // Kept in subscriptions so that clearing subscriptions also stops the combined stream.
        subscriptions.addDisposable(d)
    }
}
