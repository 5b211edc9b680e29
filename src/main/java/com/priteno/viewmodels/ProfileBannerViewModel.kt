/*
 * Backs a premium promotion banner. It builds the list of membership benefits from the first
 * non-empty profile and from blind-date availability, and it keeps membership status and
 * web-to-app funnel type in observable flags for binding. Clicks go to the like book, the payment
 * flow, subscriptions or an expandable bottom sheet. The benefit list is computed once in init,
 * while the flags update each time membership permission emits, using the latest W2A type.
 * Companion helpers start the web-to-app flow and pass the W2A type to a cancel-flow pager.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.priteno.R
import com.priteno.adapters.BenefitAdapter
import com.priteno.adapters.CancelFlowPagerAdapter
import com.priteno.adapters.MainPagerAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.BlindDateManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.BenefitItem
import com.priteno.model.enums.W2AType
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

@SuppressLint("CheckResult")
class ProfileBannerViewModel(application: Application) : BaseViewModel(application) {

    val adapter = BenefitAdapter()
    val likeBookEnabled = ObservableBoolean()
    val paid = ObservableBoolean()
    val premiumBanner = ObservableBoolean()
    val bannerAlpha = ObservableFloat()
    val web2AppFunnel = ObservableBoolean()
    val loggedOut = ObservableBoolean()

    override val text2: ObservableField<String>
        get() = title

    private val title: ObservableField<String> = ObservableField(app.getString(R.string.title_get_premium))

    /**
     * Bottom-sheet controller set from outside; while it is null, swipe handling and sheet
     * expansion do nothing.
     */
    var listener: BottomSheetPagerVM? = null

    init {
        // Because both sources use take(1), combineLatest emits at most once, so the benefit list
        // is built a single time.
        val flowableProfile = ProfileManager.observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1)

        val flowableBlindDatesAvailable = BlindDateManager.observeBlindDatesAvailable().take(1)

        val disposable = Observable.combineLatest(flowableProfile,
                flowableBlindDatesAvailable,
                BiFunction<Profile, Boolean, List<BenefitItem.MembershipPromoBenefit>> { profile, isBlindDatesAvailable ->
                    BenefitItem.MembershipPromoBenefit.entries
                            .filterNot {
                                // These benefits are not shown to female profiles
                                profile.profileGender == Gender.FEMALE
                                        && (it == BenefitItem.MembershipPromoBenefit.AI_CHAT
                                        || it == BenefitItem.MembershipPromoBenefit.GPT_DESCRIPTION
                                        || it == BenefitItem.MembershipPromoBenefit.ICE_BREAKER
                                        || it == BenefitItem.MembershipPromoBenefit.SEXUAL_COMPATIBILITY
                                        || it == BenefitItem.MembershipPromoBenefit.UNLIMITED_LIKES)
                            }.filterNot {
                                !isBlindDatesAvailable && it == BenefitItem.MembershipPromoBenefit.BLIND_DATES
                            }
                })
                .subscribe { updateAdapterItems(this, it) }
        subscriptions.add(disposable)

        // Set once, to true when the user is not a guest.
        loggedOut.set(!ProfileManager.isGuestUser())
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Flags change only when membership status emits, and withLatestFrom drops any status
        // value that arrives before the W2A subject has emitted.
        PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS)
                .withLatestFrom(PaymentManager.getW2ATypeSubject(), BiFunction<Boolean, W2AType, Unit> { t1, t2 ->
                    likeBookEnabled.set(t1)
                    adapter.promoHidden = t1
                    paid.set(t1)
                    web2AppFunnel.set(t2 != W2AType.NONE)
                    // True only for a paid member in a web-to-app funnel, for example a true
                    // status with the EMAIL type.
                    premiumBanner.set(t1 && t2 != W2AType.NONE)
                }).subscribe()
    }

    fun onLikeBookClick() {
        if (likeBookEnabled.get()) {
            AppManager.showTabFragment(MainPagerAdapter.Tab.LIKE_BOOK)
        } else {
            PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.PROFILE_STATUS_UPGRADE)
            AnalyticsManager.logSettingsStatusPpClick()
        }
    }

    /**
     * A swipe is consumed only when the sheet is expanded; in that case the sheet is reset and
     * true is returned.
     */
    override fun usesSwipe(): Boolean {
        return when {
            listener?.isSheetExpanded() == true -> {
                listener?.reset()
                true
            }
            else -> false
        }
    }

    fun onPremiumClick() {
        // Funnel users get the sheet expanded, which does nothing if listener is null; everyone
        // else goes to subscriptions.
        if (web2AppFunnel.get()) {
            AnalyticsManager.logSubStatusCancelTapped()
            listener?.expandSheet()
        } else {
            AppManager.openSubscriptions()
        }
    }

    companion object {

        private fun updateAdapterItems(viewModel: ProfileBannerViewModel, membership: List<BenefitItem.MembershipPromoBenefit>) {
            val metrics = viewModel.app.resources.displayMetrics
            val height = metrics.heightPixels
            // Screen height in dp sets the count: a 2340 px screen at density 3.0 is 780 dp, so up
            // to 9 benefits are shown, while 740 dp or less gives 7.
            val items = if ((height / metrics.density) <= 740) {
                membership.take(7).toArrayList()
            } else {
                membership.take(9).toArrayList()
            }
            viewModel.adapter.items = items
        }

        @JvmStatic
        fun trackWeb2AppFunnel() {
            // Waits for the first non-empty profile to choose the funnel; the analytics call below
            // does not wait for that profile.
            ProfileManager.observeProfile()
                    .filter { it != Profile.EMPTY_PROFILE }
                    .take(1)
                    .subscribe {
                        val flowType = when {
                            // Phone registration wins when both registration flags are set.
                            it.web2AppFunnelRegistration -> W2AType.PHONE
                            it.web2AppEmailFunnelRegistration -> W2AType.EMAIL
                            else -> W2AType.NONE
                        }
                        AppManager.showWeb2App(flowType)
                    }
            AnalyticsManager.logDeleteClick()
        }

        @JvmStatic
        fun bindW2AType(adapter: CancelFlowPagerAdapter?) {
            // Reads only the first W2A value, and NONE leaves the adapter unchanged.
            PaymentManager.getW2ATypeSubject()
                    .take(1)
                    .subscribe { if (it != W2AType.NONE) adapter?.setFlowType(it) }
        }
    }
}
