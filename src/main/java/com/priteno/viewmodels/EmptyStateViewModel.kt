/*
 * Shows the grid of profiles that liked the user, with ads mixed in, and an empty state when no
 * likes remain. subscribeToState joins the incoming-likes permission, a copied liked-profile list,
 * the available micro features and the LIKES ad into one stream. Each combined emission refreshes
 * payment data and booster state. The subscriber then rebuilds the item list, adds avatars and
 * ads, and submits it to the adapter. The latest list is kept in profiles so that removing a
 * profile from the grid can set the empty flag straight away.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.priteno.activities.ErrorLogger
import com.priteno.adapters.ActivityGridAdapter
import com.priteno.adapters.LikesGridAdapter
import com.priteno.managers.AdManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.server.model.Placement
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.DebugLogger
import com.priteno.viewmodels.logic.PromoBannerViewModel
import com.priteno.views.EmptyStateView
import io.reactivex.Observable
import io.reactivex.functions.Function4

@SuppressLint("CheckResult")
class EmptyStateViewModel(app: Application) : BaseProfileListVM(app) {

    override val listType get() = PromoBannerViewModel.BannerType.WHO_LIKED_ME

    /**
     * Latest list from the combined stream; onProfileAction reads it to decide emptiness before
     * the removal takes effect.
     */
    private var profiles: List<Profile> = emptyList()
    val emptyState = ObservableBoolean()
    val loadingVisible = ObservableBoolean(true)
    val emptyStateAction: EmptyStateView.OnActionListener = WhoLikedMeEmptyStateAction()

    init {
        // The listener and view model are wired only when the base class's adapter is an
        // ActivityGridAdapter; any other adapter type gets neither.
        if (adapter is ActivityGridAdapter) {
            (adapter as ActivityGridAdapter).setListener(object : ActivityGridAdapter.ActivityListener {
                override fun onProfileOpened(profile: Profile) {
                    checkMembership(profile)
                }

                override fun onProfileAction(profile: Profile) {
                    // Empty once every remaining profile is the one being removed
                    emptyState.set(profiles.all { it == profile })
                    ProfileActivityManager.removeLikedProfile(profile)
                }
            })
            (adapter as ActivityGridAdapter).setViewModel(WhoLikedMeNoOpListener())
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<*> = LikesGridAdapter()

    override fun onProfileLoaded(profile: Profile) {
        ProfileActivityManager.markMatchActivityRead(profile)
    }

    override fun onPause() {
        super.onPause()
        listController.dispose()
    }

    override fun subscribeToState() {
        super.subscribeToState()

        // combineLatest emits nothing until all four sources have emitted once, then recombines
        // whenever any one of them emits again.
        subscriptions.addDisposable(Observable.combineLatest(
                PaymentManager.observePermission(PaymentPermissions.INCOMING_LIKES),
                ProfileActivityManager.likedProfilesSubject.map(ProfileListCopier),
                PaymentManager.observeAvailableMicroFeatures(),
                AdManager.getAdForPlacement(Placement.LIKES),
                Function4 { pro: Boolean, profiles: List<Profile>, microFeatures, banner: AdManager.LoadedAd ->
                    val paymentData = WhoLikedPaymentData(pro)

                    if (adapter is ActivityGridAdapter) {
                        // The combiner runs on the thread of whichever source emitted, so the
                        // adapter update is posted to the main looper.
                        Handler(Looper.getMainLooper()).post(WhoLikedAdapterUpdater(this, paymentData))
                    }

                    // Counts only profiles whose activity is new; with 5 profiles of which 2 are
                    // new, the booster state gets 2.
                    applyBoosterState(profiles.filter { profile: Profile -> profile.activity.isNew }.size, microFeatures)

                    // Paired so the subscriber can destructure the banner and the list.
                    banner to profiles
                }
        ).subscribe({ (banner, rawProfiles) ->
            profiles = rawProfiles

            val activityItems = rawProfiles
                    .map<Profile, ActivityGridAdapter.ActivityItem> { ActivityGridAdapter.ActivityItem.ActivityProfile(it) }
                    .let {
                        // Both branches return a fresh ArrayList, which the next two calls add to.
                        if (profiles.isNotEmpty()) {
                            ArrayList(it)
                        } else {
                            ArrayList<ActivityGridAdapter.ActivityItem>()
                        }
                    }

            applyAvatarResources(activityItems)
            // Ads go into the same list after avatar resources have been applied.
            insertAdItems(activityItems, banner)

            if (adapter is ActivityGridAdapter) {
                (adapter as ActivityGridAdapter).submitItems(activityItems)
            }

            // Based on profiles, not activityItems, so inserted ad items never hide the empty
            // state.
            emptyState.set(profiles.isEmpty())
        }, WhoLikedMeErrorHandler))
    }

    /**
     * The empty state's action button opens the like-book tab.
     */
    private class WhoLikedMeEmptyStateAction : EmptyStateView.OnActionListener {
        override fun onAction() {
            AppManager.openLikeBookTab()
        }
    }

    /**
     * Logs under the "whoLikedme" tag; in RxJava an error ends the combined subscription.
     */
    private object WhoLikedMeErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            ErrorLogger.logError(error, DebugLogger, "whoLikedme", error)
        }
    }

    private class WhoLikedMeNoOpListener

    // Copies each profile together with its activity
    private object ProfileListCopier : (List<Profile>) -> List<Profile> {
        /**
         * Each returned Profile and its activity come from copy(), so assigning their fields
         * leaves the objects held by likedProfilesSubject unchanged.
         */
        override fun invoke(profiles: List<Profile>): List<Profile> {
            val result = ArrayList<Profile>(profiles.size)
            profiles.forEach { profile: Profile -> profile.copy().apply { activity = activity.copy() }.let {result.add(it)}}
            return result.toMutableList()
        }
    }
}
