/*
 * Backs a payment package screen that shows a horizontal, looping benefits carousel, lists
 * purchasable packages and controls when the continue button may buy the selected one.
 * showBenefitsList sorts the benefits so those matching the payment target come first. It then
 * waits for one AI subscription value and one non-empty profile, adjusts the shared benefits list
 * in place and hands it to PackageSelectionHandler. Each target's path ends in populateBenefits
 * once the card layout has a height. A main-thread Handler re-posts autoScrollRunnable 6000 ms
 * after state subscription or after the carousel stops scrolling, and two flags gate
 * onContinueClicked.
 */
package com.priteno.viewmodels.payment

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.adapters.BenefitPagerAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.managers.ProfileActivityManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AiAssistantManager
import com.priteno.model.BenefitItem
import com.priteno.model.PaymentPackageListItem
import com.priteno.model.PersonalBenefitData
import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.payment.GWPackage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.BaseViewModel2
import com.priteno.views.PaymentPackageListLayout
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class PaymentPackageViewModel3(application: Application) : BaseViewModel2(application) {

    val adapter: BenefitPagerAdapter = BenefitPagerAdapter()
    val snapHelper: PagerSnapHelper = PagerSnapHelper()
    private var selectedPackage: PaymentPackageListItem? = null
    private val benefitDisposables = CompositeDisposable()

    /**
     * Trials map to 0 and others to 1, so trials sort first; sortedWith is stable, so the other
     * packages keep their incoming order.
     */
    private val aiFirstComparator = Comparator<GWPackage> { a, b ->
        val aTrial = if (a.isTrial) 0 else 1
        val bTrial = if (b.isTrial) 0 else 1
        compareValues(aTrial, bTrial)
    }
    /**
     * Orders packages by ascending subscriptionDays, for example 90, 30, 7 becomes 7, 30, 90.
     */
    private val defaultComparator = Comparator<GWPackage> { a, b ->
        compareValues(a.subscriptionDays, b.subscriptionDays)
    }

    /**
     * compareValues puts false before true, so benefits whose paymentTargets contain the target
     * sort ahead of those that do not.
     */
    private class PaymentTargetComparator(private val target: PaymentTarget?) : Comparator<BenefitItem> {
        override fun compare(o1: BenefitItem, o2: BenefitItem): Int =
            compareValues(!o1.paymentTargets.contains(target), !o2.paymentTargets.contains(target))
    }

    private val benefitsLiveData = MutableLiveData<List<BenefitItem>>()

    val packageItems: ObservableField<List<PaymentPackageListItem>> = ObservableField()
    val descriptionText: ObservableField<SpannableString> = ObservableField()
    val benefitCount: ObservableInt = ObservableInt()
    val layoutState: ObservableField<PaymentPackageListLayout.CardStyle> = ObservableField()
    val loadingVisible: ObservableBoolean = ObservableBoolean()

    init {
        // The benefits the screen pages through come from the feature flags.
        PaymentConfigLoader(this).run()
    }

    @SuppressLint("CheckResult")
    fun showBenefitsList(
        benefitsList: List<BenefitItem>,
        recyclerView: RecyclerView?,
        cardListLayout: PaymentPackageListLayout?,
        target: PaymentTarget?,
        userId: String?
    ) {
        // Once the adapter has pages this returns at once, so the carousel is filled at most once
        // for the life of this adapter.
        if (recyclerView == null || cardListLayout == null || adapter.pages.isNotEmpty()) return

        // The sorted ArrayList is the one list that AiProfileBenefitUpdater changes in place and
        // PackageSelectionHandler later reads.
        val benefits = benefitsList.sortedWith(PaymentTargetComparator(target)).toArrayList()

        // Both sources take(1), so combineLatest emits once, after each has produced its first
        // value.
        val aiEnabledObservable = AiAssistantManager.observeSubscription().take(1)
        val profileReadyObservable = ProfileManager.observeProfile()
            .filter(NonEmptyProfileFilter::invoke)
            .take(1)

        val combined = Observable.combineLatest(
            aiEnabledObservable,
            profileReadyObservable,
            AiProfileBenefitUpdater(benefits)::invoke
        )

        // Held in benefitDisposables rather than subscriptions, so it survives clearSubscriptions
        // and is only disposed in onCleared.
        benefitDisposables.add(combined.subscribe(PackageSelectionHandler(benefits, target, this, userId, recyclerView, cardListLayout)::invoke))
    }

    val onItemClick: (PaymentPackageListItem) -> Unit = { setSelectedPackage(it) }

    /**
     * Continue acts only when both flags are true; onPurchaseStarted sets this one and
     * startPurchaseFlow resets it.
     */
    private var purchaseInitiated: Boolean = false
    /**
     * Set by onPurchaseConfirmed, copied from purchaseInitiated in subscribeToState and reset
     * after each accepted continue tap.
     */
    private var continueAllowed: Boolean = false

    private val handler = Handler(Looper.getMainLooper())
    private val autoScrollRunnable = ViewModelRunnable(this)
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Removing the callback before posting keeps a single pending auto-scroll even when this runs
     * repeatedly.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, 6000L)
        // When a purchase was already started, returning to the screen re-enables continue.
        continueAllowed = purchaseInitiated
    }

    override fun usesSwipe(): Boolean = true

    /**
     * Stops the pending runnable so no scroll fires while subscriptions are cleared.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        handler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * benefitDisposables is separate from the base subscriptions, so it has to be cleared here.
     */
    override fun onCleared() {
        benefitDisposables.clear()
        super.onCleared()
    }

    fun attachScrollListener(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the 6000 ms timer restarts only
                // when scrolling stops; dragging or settling cancels it.
                if (state == 0) {
                    scheduleAutoScroll()
                } else {
                    handler.removeCallbacks(autoScrollRunnable)
                }
            }
        })
    }

    private fun scheduleAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
        handler.postDelayed(autoScrollRunnable, 6000L)
    }

    /**
     * The stored manager is what autoScrollNext and populateBenefits use, and each call replaces
     * it.
     */
    fun createLayoutManager(): LinearLayoutManager? {
        layoutManager = LinearLayoutManager(app, RecyclerView.HORIZONTAL, false)
        return layoutManager
    }

    /**
     * Returns without scrolling if createLayoutManager has not been called.
     */
    fun autoScrollNext() {
        val manager = layoutManager ?: return
        val scroller = SlowSmoothScroller(app)
        val pageCount = adapter.pageCount
        val targetIndex = manager.findFirstVisibleItemPosition() + 1
        // With first visible position 5 and pageCount 4, targetIndex is 6 and the item refreshed
        // is 7 % 4 = 3; the zero check prevents a modulo by zero.
        if (pageCount != 0) {
            adapter.notifyItemChanged((targetIndex + 1) % pageCount)
        }
        // The smooth scroll moves one position past the first visible item, here to 6.
        scroller.targetPosition = manager.findFirstVisibleItemPosition() + 1
        manager.startSmoothScroll(scroller)
    }

    internal fun populateBenefits(recyclerView: RecyclerView?, benefits: List<BenefitItem>) {
        recyclerView ?: return
        for (i in 0 until recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        // Integer division drops the remainder: with pageCount 4, 1073741823 / 4 = 268435455,
        // times 4 gives 1073741820, which is 0 modulo 4.
        adapter.apply {
            setBenefits(pageOffset, benefits)
            // Jump near the middle of the looping list, aligned to the first page
            layoutManager?.scrollToPosition(1073741823 / pageCount * pageCount)
        }
        // Read after setBenefits, so it reflects the page count just set.
        benefitCount.set(adapter.pageCount)
    }

    fun getBenefitsLiveData(): MutableLiveData<List<BenefitItem>> = benefitsLiveData

    /**
     * With any trial present, trials come first, for example 30, 7-trial, 90 becomes 7-trial, 30,
     * 90; otherwise packages go by duration.
     */
    internal fun sortPackages(packages: List<GWPackage>): List<GWPackage> =
        if (packages.firstOrNull { it.isTrial } != null) {
            packages.sortedWith(aiFirstComparator)
        } else {
            packages.sortedWith(defaultComparator)
        }

    /**
     * Passed to setBenefits as the adapter's page offset in populateBenefits.
     */
    private var pageOffset = 1

    /**
     * Resets purchaseInitiated, so continue stays blocked until onPurchaseStarted runs again for
     * this flow.
     */
    fun startPurchaseFlow(target: PaymentTarget?) {
        purchaseInitiated = false
        subscriptions.addDisposable(PaymentManager.observeIsReady().take(1).subscribe(DismissOnFalseHandler(this)))
        // Package type and a non-empty profile are each taken once; switchMap then maps the chosen
        // type to a package stream whose items go to PackageListHandler.
        subscriptions.addDisposable(
            Observable.combineLatest(
                PaymentManager.observePackageTypeForTarget(target).take(1),
                ProfileManager.observeProfile().filter(NonEmptyProfileFilter::invoke).take(1),
                PackageTypeSelector::invoke
            )
                .switchMap(PackageTypeStreamFactory(this)::invoke)
                .subscribe(PackageListHandler(this)::invoke)
        )
        // These three calls run at once, without waiting for the streams above to emit.
        PrefsStore.markMembershipOpened()
        AnalyticsManager.trackPendingMatches()
        AppSessionManager.resetSessionState()
    }

    /**
     * The flag is reset even when no package is selected, so a second tap does nothing until
     * onPurchaseConfirmed or subscribeToState sets it again.
     */
    fun onContinueClicked(view: View) {
        if (purchaseInitiated && continueAllowed) {
            val currentPackage = selectedPackage
            if (currentPackage != null) {
                val sku = currentPackage.sku
                PaymentManager.consumeSku(sku)
                AnalyticsManager.logStandardPaymentOffer(PPActionProperty.CONTINUE, listOf(sku))
                if (currentPackage.isTrial) {
                    AnalyticsManager.logTryTrial()
                } else {
                    AnalyticsManager.logTryPaid()
                }
            }
            continueAllowed = false
        }
    }

    internal fun onPurchaseConfirmed() {
        continueAllowed = true
    }

    fun onPurchaseStarted() {
        purchaseInitiated = true
    }

    protected fun setSelectedPackage(item: PaymentPackageListItem?) {
        selectedPackage = item
    }

    /**
     * The package the list starts with selected is the one continue buys until another is picked.
     */
    fun showPackages() {
        // Becomes null when the list is unset or no item is flagged selected.
        setSelectedPackage(packageItems.get()?.firstOrNull { it.isSelected })
    }

    /**
     * Passed to combineLatest as its combiner; it runs once, on the single AI and profile pair.
     */
    private class AiProfileBenefitUpdater(private val benefits: ArrayList<BenefitItem>) :
        Function2<Boolean, Profile, Profile> {
        override fun invoke(aiEnabled: Boolean, profile: Profile): Profile {
            // Matches only a benefit whose targets equal exactly these two, in this order, and
            // picks its animation by profile gender.
            benefits.firstOrNull { it.paymentTargets == listOf(PaymentTarget.DESCRIPTION_GENERATOR, PaymentTarget.AI_DESCRIPTION_BANNER) }
                ?.let { benefit ->
                    benefit.lottieAsset = if (profile.profileGender == Gender.FEMALE) {
                        "anim_benefit_gpt_description_girl.lottie"
                    } else {
                        "anim_benefit_gpt_description_robot.lottie"
                    }
                }

            // For female profiles, every benefit matching AiBenefitFilter is dropped from the
            // shared list.
            if (profile.profileGender == Gender.FEMALE) {
                benefits.removeIf(AiBenefitFilter::invoke)
            }

            // The real work is the in-place change to the shared benefits list, which the
            // selection handler then reads.
            return profile
        }
    }

    /**
     * Receives the profile returned by AiProfileBenefitUpdater and chooses how to fill personal
     * data for the first benefit before populating the carousel.
     */
    private class PackageSelectionHandler(
        private val benefits: ArrayList<BenefitItem>,
        private val target: PaymentTarget?,
        private val viewModel: PaymentPackageViewModel3,
        private val userId: String?,
        private val recyclerView: RecyclerView,
        private val cardListLayout: PaymentPackageListLayout
    ) : Function1<Profile?, Unit> {

        override fun invoke(profile: Profile?) {
            // After the target sort, index 0 is a benefit for this target whenever one exists.
            val benefit = benefits[0]
            if (target == PaymentTarget.CHAT_WITH_AI_FLIRTY_MODE) {
                benefit.titleId = R.string.pp_chat_with_ai_title
                benefit.bodyId = R.string.pp_chat_with_ai_msg_desc
            }

            when (target) {
                PaymentTarget.INIT_CHAT_WO_MATCH -> {
                    val source = preparePersonalBenefitSource(
                        viewModel, userId, benefit, benefits, recyclerView, cardListLayout
                    )
                    // Success goes to ChatBenefitUpdater, while an empty result reaches
                    // applyPersonalBenefits through doOnComplete.
                    viewModel.benefitDisposables.add(source.subscribe(ChatBenefitUpdater(benefit, viewModel, benefits, recyclerView, cardListLayout)::invoke))
                }

                PaymentTarget.ACTIVITY_VIEWS_VOD,
                PaymentTarget.ACTIVITY_BANNER,
                PaymentTarget.SEE_INCOMING_LIKE,
                PaymentTarget.SEE_INCOMING_VISITOR -> {
                    // Only the current value of each activity subject is used, so likes and
                    // visitors are merged once.
                    val likedStream = ProfileActivityManager.likedProfilesSubject
                        .take(1)
                        .map(NewActivityProfileFilter::invoke)

                    val browseStream = ProfileActivityManager.browseProfilesSubject
                        .take(1)
                        .map(NewActivityProfileFilterAlt::invoke)

                    viewModel.benefitDisposables.add(
                        Observable.combineLatest(likedStream, browseStream, LikesVisitorsMerger::invoke)
                            .compose(VideoProfileMapper(viewModel, userId.orEmpty())::invoke)
                            .subscribe(PersonalBenefitUpdater(benefit, viewModel, benefits, recyclerView, cardListLayout)::invoke)
                    )
                }

                PaymentTarget.BLIND_CHAT -> {
                    // The loading indicator is shown before the profile-driven load starts.
                    viewModel.loadingVisible.set(true)
                    viewModel.benefitDisposables.add(
                        ProfileManager.observeProfile()
                            .filter(ProfileNotEmptyFilter::invoke)
                            .take(1)
                            .switchMap(BenefitLoadFunction(benefit, viewModel, userId, benefits, recyclerView, cardListLayout)::invoke)
                            .subscribe(BenefitDataLambda(benefit, viewModel, benefits, recyclerView, cardListLayout)::invoke)
                    )
                }

                // The stored rewind data provides one personal entry of photo and name, with
                // personal flag false, for the benefit card.
                PaymentTarget.CREDITS_UNDO -> {
                    val rewindData = PrefsStore.likeBookRewindData
                    val personalData = ArrayList<PersonalBenefitData>()
                    personalData.add(PersonalBenefitData(false, rewindData.userPhoto, rewindData.userName))
                    benefit.personalBenefitData = personalData
                    benefit.lottieAsset = "anim_rewind_benefit_ava.lottie"

                    applyBenefitsWhenLaidOut(cardListLayout, viewModel, recyclerView, benefits)
                }

                else -> {
                    applyBenefitsWhenLaidOut(cardListLayout, viewModel, recyclerView, benefits)
                }
            }
        }

    }

    companion object {

        /**
         * A height of 0 means the layout has not been measured yet, so population waits for the
         * next global layout pass.
         */
        fun applyBenefitsWhenLaidOut(
            layout: PaymentPackageListLayout,
            viewModel: PaymentPackageViewModel3,
            recyclerView: RecyclerView?,
            benefits: List<BenefitItem>
        ) {
            if (layout.getHeight() > 0) {
                viewModel.populateBenefits(recyclerView, benefits)
                return
            }

            layout.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                    BenefitListLayoutListener(layout, viewModel, recyclerView, benefits)
                )
        }

        /**
         * On a Maybe, doOnComplete runs only when it completes without a value, so the fallback
         * fills the carousel only when no user was loaded.
         */
        fun preparePersonalBenefitSource(
            viewModel: PaymentPackageViewModel3,
            userId: String?,
            benefit: BenefitItem,
            benefits: List<BenefitItem>,
            recyclerView: RecyclerView,
            cardListLayout: PaymentPackageListLayout
        ): Maybe<ArrayList<PersonalBenefitData>> =
            ProfileManager.loadUserWithPhotos(userId.orEmpty())
                .map(BenefitDataMapper2(true, benefit)::invoke)
                .doOnComplete {
                    applyPersonalBenefits(
                        benefit,
                        viewModel,
                        benefits,
                        recyclerView,
                        cardListLayout
                    )
                }

        /**
         * Populates only when the benefit has no personal data; otherwise it does nothing.
         */
        fun applyPersonalBenefits(
            benefit: BenefitItem,
            viewModel: PaymentPackageViewModel3,
            benefits: List<BenefitItem>,
            recyclerView: RecyclerView?,
            cardListLayout: PaymentPackageListLayout
        ) {
            // Uses the same height test as applyBenefitsWhenLaidOut, falling back to the global
            // layout listener when the height is 0.
            if (benefit.personalBenefitData.isEmpty()) {
                if (cardListLayout.getHeight() > 0) {
                    viewModel.populateBenefits(recyclerView, benefits)
                } else {
                    cardListLayout.getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                            BenefitListLayoutListener(
                                cardListLayout,
                                viewModel,
                                recyclerView,
                                benefits
                            )
                        )
                }
            }
        }

    }

    /**
     * Compares with the EMPTY_PROFILE sentinel by equality, so streams wait for a loaded profile.
     */
    private object NonEmptyProfileFilter : Function1<Profile, Boolean> {
        override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
    }

    /**
     * True if a benefit lists any of these eight targets; used with removeIf for female profiles.
     */
    private object AiBenefitFilter : Function1<BenefitItem, Boolean> {
        override fun invoke(benefit: BenefitItem): Boolean =
            benefit.paymentTargets.contains(PaymentTarget.ICE_BREAKERS_GENERATOR) ||
                    benefit.paymentTargets.contains(PaymentTarget.CHAT_WITH_AI) ||
                    benefit.paymentTargets.contains(PaymentTarget.DESCRIPTION_GENERATOR) ||
                    benefit.paymentTargets.contains(PaymentTarget.BLIND_CHAT) ||
                    benefit.paymentTargets.contains(PaymentTarget.REVEAL_SEXUAL_COMPATIBILITY) ||
                    benefit.paymentTargets.contains(PaymentTarget.REVEAL_LOVE_COMPATIBILITY) ||
                    benefit.paymentTargets.contains(PaymentTarget.FLIRTY_MODE) ||
                    benefit.paymentTargets.contains(PaymentTarget.MORE_LIKES)
    }
}
