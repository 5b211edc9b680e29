/*
 * Backs a two-column grid of profile activity items, with a promo banner controller whose
 * visibility, icon and text follow booster features and the user's own profile. The adapter, the
 * banner controller and a profile subscription are created during construction, and onCleared
 * disposes that subscription. Subclasses supply onProfileLoaded and may override the adapter,
 * filter and banner type. They shape their item lists with applyAvatarResources, applyBoosterState
 * and insertAdItems, and checkMembership decides whether a profile opens.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.adapters.ActivityGridAdapter
import com.priteno.adapters.ActivityGridAdapter.ActivityItem
import com.priteno.managers.AdManager
import com.priteno.managers.BannersManager
import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.GridSpacingDecoration
import com.priteno.viewmodels.logic.PromoBannerViewModel
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
abstract class BaseProfileListVM(application: Application) :
    BaseViewModel2(application) {
    /**
     * Only createLayoutManager sets this; the scroll listener does nothing while it is null.
     */
    var layoutManager: GridLayoutManager? = null
        private set
    private var hasStories = false
    val adapter: RecyclerView.Adapter<*> = createAdapter()

    open fun createAdapter(): RecyclerView.Adapter<*> =
        ActivityGridAdapter()

    val spacingDecoration = GridSpacingDecoration(app, 2, R.dimen.small_padding)
    open val profileFilter: ((Profile) -> Boolean)?
        get() = null
    open val listType: PromoBannerViewModel.BannerType
        get() = PromoBannerViewModel.BannerType.WHO_LIKED_ME
    val listController = PromoBannerViewModel(application, listType)
    val loading = ObservableBoolean(false)

    /**
     * Position that scrolling must reach before the next load step; it grows by 20 each time the
     * scroll listener starts a load.
     */
    var loadLimit: Int = 20

    fun createLayoutManager(): GridLayoutManager? {
        layoutManager = GridLayoutManager(app, 2)
        return layoutManager
    }

    /**
     * Gives each profile item whose user id matches a generated avatar that avatar's resource as
     * its rank; profileFilter is passed on to the avatar builder.
     */
    protected fun applyAvatarResources(activityItems: ArrayList<ActivityItem>) {
        val profileItems = activityItems.filterIsInstance<ActivityItem.ActivityProfile>()
        val profiles = profileItems.map { it.profile }
        ProfileManager.buildEmptyAvatars(
            ArrayList(profiles),
            R.drawable.img_empty_profile_72,
            profileFilter
        ).forEach { avatar ->
            profileItems.forEach {
                if (it.profile.id == avatar.userId) {
                    it.rank = avatar.resource
                }
            }
        }
    }

    protected fun applyBoosterState(count: Int, listFeatures: List<AvailableMicroFeature>) {
        val feature = listFeatures.firstOrNull { it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }
            ?: AvailableMicroFeature(
                AvailableMicroFeaturesType.LIKEBOOK_BOOSTER,
                0,
                0
            )
        // Any one condition shows the banner: a count of 3 makes it visible even with no booster
        // entry, when the zero-filled booster feature is checked.
        listController.visible.set(feature.notExpired() || feature.amount > 0 || count <= 5)
    }

    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val pos: Int = layoutManager?.findLastVisibleItemPosition() ?: return
            val perPage = 20
            // Acts only at page edges. With loadLimit 20, pos 19 passes because pos + 1 is 20,
            // meets pos + 1 >= loadLimit and moves loadLimit to 40.
            if (pos % perPage == 0 || (pos + 1) % perPage == 0) {
                if (pos + 1 >= loadLimit && BannersManager.canShowActivityMotivationBanner(
                        hasStories
                    )
                ) {
                    // Load more
                    loading.set(true)
                    // Notifies observers even when loading was already true, where set alone would
                    // not.
                    loading.notifyChange()
                    DialogManager.showDialogWhenIdle()
                    loadLimit += perPage
                }
            }
        }
    }

    abstract fun onProfileLoaded(profile: Profile)

    fun checkMembership(profile: Profile) {
        subscriptions.addDisposable(
            PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L).subscribe {
                // When the membership check reports false and the profile's activity is new, the
                // incoming-like payment flow starts; otherwise the subclass hook runs before the
                // profile opens.
                if (!it && profile.activity.isNew) PaymentManager.startPaymentFlow(
                    PaymentManager.PaymentTarget.SEE_INCOMING_LIKE
                ) else run {
                    onProfileLoaded(profile)
                    AppManager.openProfile(profile)
                }
            })
    }

    /**
     * Declared after listController, which applyProfile writes to, so a value delivered during
     * construction finds it set; errors are ignored.
     */
    private var profileDisposable: Disposable? = ProfileManager.observeProfile().subscribe(
        { applyProfile(it, this) },
        {})

    protected final override fun onCleared() {
        profileDisposable?.dispose()
        profileDisposable = null
    }

    companion object {
        @JvmStatic
        protected fun insertAdItems(
            activityList: ArrayList<ActivityItem>,
            ad: AdManager.LoadedAd
        ) {
            // Does nothing for the EMPTY ad or an empty list.
            ad.takeUnless { it == AdManager.LoadedAd.EMPTY }?.takeUnless { activityList.isEmpty() }
                ?.run {
                    var divider = 5
                    activityList.listIterator().let {
                        while (it.hasNext()) {
                            val item = it.next()
                            // The first ad goes after index 4 and divider becomes 16, so the next
                            // goes after whatever item then sits at index 15. Inserted ads shift
                            // later indices, which leaves ten items between ads. ListIterator.add
                            // puts the ad after the item just returned, and the iterator never
                            // returns it.
                            if (activityList.indexOf(item) == divider - 1) {
                                it.add(ActivityItem.ActivityAdsBanner(this))
                                divider += 10
                                divider++
                            }
                        }
                    }
                }
        }

        @JvmStatic
        fun applyProfile(profile: Profile, vm: BaseProfileListVM) {
            with(vm) {
                // Reads as (story count or 0) > 0, so null stories count as none for the scroll
                // listener's banner check.
                hasStories = profile.stories?.storyCount ?: 0 > 0
                listController.buttonText.set(profile.mediumSizePrimaryPhoto)
                listController.icon.set(
                    ResourcesCompat.getDrawable(
                        app.resources,
                        profile.profileGender.takeIf { it == Gender.MALE }?.let { R.drawable.ic_flame }
                            ?: R.drawable.ic_red_heart, null
                    )
                )
            }
        }
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Refreshes once now and again on every micro-feature update.
        listController.refreshFeature()
        subscriptions.addDisposable(PaymentManager.observeAvailableMicroFeatures().subscribe {
            listController.refreshFeature()
        })
        subscriptions.addDisposable(PaymentManager.observeLoadingState().subscribe {})
    }

    final override fun onDestroyView() {
        listController.stopTimer()
    }
}
