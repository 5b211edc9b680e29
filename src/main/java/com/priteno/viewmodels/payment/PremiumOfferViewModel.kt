/*
 * View model for a resubscribe offer screen. It fills two benefit adapters by the profile's
 * gender, binds one offer package for display and purchase, and drives an auto-scrolling benefits
 * pager. Each page selection through pageChangeCallback restarts the timer, which steps
 * currentPosition forward and wraps to zero. syncViewPagers makes a second pager follow the first
 * by fake drags. subscribeToState picks the package, playPressAnimation buys it, and
 * clearSubscriptions stops the timer along with the shared subscriptions.
 */
package com.priteno.viewmodels.payment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.text.SpannableString
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.ResubscribeBenefitAdapter
import com.priteno.adapters.ResubscribeBenefitAdapter2
import com.priteno.bindClickableTerms
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.ResubscribePPBenefitItem
import com.priteno.model.enums.ResubscribePPBenefitItemFemale
import com.priteno.model.enums.ResubscribePPBenefitItemMale
import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.payment.GWPackage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.toArrayList
import com.priteno.viewmodels.BaseViewModel2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class PremiumOfferViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * Disposed but never reset to null, so after the first scheduling it stays non-null.
     * scheduleAutoScroll and subscribeToState rely on that to tell whether auto-scroll has
     * started.
     */
    private var timerSubscription: Disposable? = null
    /**
     * Index the timer advances from; overwritten on each page selection.
     */
    private var currentPage = 0
    /**
     * Null until bindPackage runs; while it is null, playPressAnimation animates but logs and buys
     * nothing.
     */
    private var selectedPackage: GWPackage? = null

    val currentPosition = ObservableInt(0)
    val currencyCode = ObservableField<String>()
    val benefitsAdapter = ResubscribeBenefitAdapter2()
    val itemsAdapter = ResubscribeBenefitAdapter()
    val introPriceText = ObservableField("")
    val animationScale = ObservableFloat(1f)
    val introAvailable = ObservableBoolean()
    val spannedTitle = ObservableField<SpannableString>()

    override fun usesSwipe(): Boolean = true

    init {
        AppSessionManager.initSession()
        // Waits for the first real profile, skipping the EMPTY_PROFILE placeholder. It then gives
        // both adapters the same list: the male list for MALE, the female list for any other
        // gender.
        ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)
            .subscribe {
                val gender = it.profileGender
                val items: ArrayList<ResubscribePPBenefitItem> = if (gender == Gender.MALE)
                    ResubscribePPBenefitItemMale.entries.toArrayList()
                else
                    ResubscribePPBenefitItemFemale.entries.toArrayList()
                itemsAdapter.items = items
                benefitsAdapter.items = items
                // For profiles whose race id differs from "3", image ids are written onto the
                // shared enum entries, so the change lasts for every later use of those entries.
                // Only benefitsAdapter is refreshed afterwards.
                if (it.race?.id != "3") {
                    if (gender == Gender.MALE) {
                        ResubscribePPBenefitItemMale.ICE_BREAKERS.photoId = R.drawable.captured_native_ad_5
                        ResubscribePPBenefitItemMale.LIKE_VISITOR.photoId = R.drawable.girl_no_background
                    } else {
                        ResubscribePPBenefitItemFemale.UNLIMITED_LIKES.photoId = R.drawable.captured_native_ad_6
                        ResubscribePPBenefitItemFemale.LIKE_VISITORS.photoId = R.drawable.lady_visit_like
                    }
                    benefitsAdapter.notifyDataSetChanged()
                }
                app.bindClickableTerms(spannedTitle)
            }
    }

    /**
     * Each selected page, whether from a user swipe or from advancePage, cancels the running timer
     * and starts a new one, so a manual swipe resets the countdown.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            scheduleAutoScroll()
        }
    }

    // First automatic page switch comes after 5 seconds, later ones every 3 seconds.
    private fun scheduleAutoScroll() {
        // dispose leaves the field set, so the 5 second delay applies only to the very first call.
        timerSubscription?.dispose()
        val delay = if (timerSubscription == null) 5L else 3L
        timerSubscription = Observable.interval(delay, 3L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { advancePage() }
    }

    // Mirrors the master pager's scrolling onto the slave pager through fake drags.
    fun syncViewPagers(viewPagerMaster: ViewPager2, viewPagerSlave: ViewPager2) {
        viewPagerMaster.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            private var lastOffsetPixels = 0
            private var lastPosition = -1
            private var wrapPending = false

            // Turns the master's pixel offset change into a slave drag: moving from 100 to 150
            // pixels gives 100 - 150 = -50, which drags the slave forward by 50.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (lastPosition == -1) lastPosition = position
                var adjustedOffset = lastOffsetPixels - positionOffsetPixels
                // Across a position change the pixel difference is meaningless. If the offset
                // earlier reached 0 (wrapPending), the step is measured from the page width: width
                // 1000 and new offset 950 give +50 backward. Otherwise the step is skipped.
                if (lastPosition != position) {
                    if (wrapPending) {
                        adjustedOffset = viewPagerMaster.width - positionOffsetPixels
                        wrapPending = false
                    } else {
                        adjustedOffset = 0
                    }
                    lastPosition = position
                }
                // An offset of 0 means the master rests exactly on a page, so the next position
                // change is treated as a wrap.
                if (!positionOffsetPixels.equals(0)) {
                    if (!viewPagerSlave.isFakeDragging) {
                        viewPagerSlave.beginFakeDrag()
                    }
                    viewPagerSlave.fakeDragBy(adjustedOffset.toFloat())
                    lastOffsetPixels = positionOffsetPixels
                } else {
                    lastOffsetPixels = 0
                    wrapPending = true
                }
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Slave fake dragging follows the master's real drag: it starts when the user
                    // begins dragging and ends when scrolling settles.
                    ViewPager2.SCROLL_STATE_DRAGGING -> viewPagerSlave.beginFakeDrag()
                    ViewPager2.SCROLL_STATE_IDLE -> viewPagerSlave.endFakeDrag()
                }
            }
        })
    }

    fun playPressAnimation() {
        // Scale exactly 1 means no press animation is running, so rapid taps neither stack
        // animations nor start duplicate purchases.
        if (animationScale.get() == 1f) {
            val anim = ValueAnimator.ofFloat(1f, 0.9f)
            anim.addUpdateListener { animationScale.set(it.animatedValue as Float) }
            // REVERSE with one repeat runs 1 to 0.9 and back to 1, 200 ms each way, which leaves
            // the scale at 1 for the next press.
            anim.repeatMode = ValueAnimator.REVERSE
            anim.repeatCount = 1
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.duration = 200
            anim.start()
            selectedPackage?.let {
                AnalyticsManager.logStandardReinstallPayment(PPActionProperty.CONTINUE, it.sku)
                PaymentManager.consumeSku(it.sku)
            }
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        // The timer is kept outside subscriptions, so it needs its own dispose.
        timerSubscription?.dispose()
    }

    override fun subscribeToState() {
        // Takes the first non-empty package list of each step and its first package; nothing is
        // bound until both steps have produced one.
        subscriptions.addDisposable(Observable.combineLatest(
            PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.UNSUBSCRIBE_OFFER)
                .filter { it.isNotEmpty() }
                .take(1)
                .map { it[0] },
            PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.REINSTALL_RESUBSCRIBE_OFFER, false)
                .filter { it.isNotEmpty() }
                .take(1)
                .map { it[0] },
            { unsubscribeOfferPackage, reInstallOffer ->
                introAvailable.set(unsubscribeOfferPackage.isIntroAvailable)
                // An intro-capable unsubscribe offer wins; otherwise the reinstall offer is shown,
                // and introAvailable tells the layout which case applies.
                return@combineLatest if (unsubscribeOfferPackage.isIntroAvailable)
                    unsubscribeOfferPackage
                else
                    reInstallOffer
            }
        ).subscribe({ bindPackage(it) }, {}))
        // Auto-scroll resumes, after a 3 second delay, only if it had been started before this
        // state subscription.
        if (timerSubscription != null)
            scheduleAutoScroll()
    }

    private fun bindPackage(p: GWPackage) {
        selectedPackage = p
        currencyCode.set(p.currencyCodePrice)
        // The intro price line is formatted from priceAfterIntro through the pp_new_intro_price
        // string.
        introPriceText.set(app.resources.getString(R.string.pp_new_intro_price, p.priceAfterIntro))
        AnalyticsManager.logStandardReinstallPayment(PPActionProperty.SHOWN, p.sku)
    }

    private fun advancePage() {
        // Wraps after the last page: with 4 items, page 3 goes to 0; with no items the page stays
        // at 0.
        val size = benefitsAdapter.itemCount
        if (currentPage < size - 1)
            currentPage++
        else
            currentPage = 0
        currentPosition.set(currentPage)
    }
}
