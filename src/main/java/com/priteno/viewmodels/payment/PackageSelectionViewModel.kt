/*
 * Drives a package selection paywall. When subscribed, it watches the free-premium config flag and
 * switches each emission to PaymentManager's after-funnel package stream. It drops empty lists and
 * takes the first package as the selection. Loading fills the weekly price text and the terms
 * spannable, and sets packagesLoaded and purchaseReady, which together gate onContinueClicked.
 * Stream errors go to an empty consumer and are ignored.
 */
package com.priteno.viewmodels.payment

import android.app.Application
import android.text.SpannableString
import androidx.databinding.ObservableField
import com.android.billingclient.api.ProductDetails
import com.priteno.R
import com.priteno.bindClickableTerms
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.payment.GWPackage
import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PackageType
import com.priteno.viewmodels.BaseViewModel2
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

open class PackageSelectionViewModel(app: Application) : BaseViewModel2(app) {

    val weeklyPriceText = ObservableField<String>()
    val weeklyPriceSpannable = ObservableField<SpannableString>()

    /**
     * A null value means no package has been shown yet. onPackagesLoaded uses this to log the
     * SHOWN event only for the first list it receives.
     */
    protected var selectedPackage: GWPackage? = null
    protected var purchaseReady = false

    protected var packagesLoaded = false

    init {
        ObservableField<String>()
        AppSessionManager.load()
    }

    protected fun trackShownProducts(productDetails: List<ProductDetails>) {
        AnalyticsManager.logOnboardingTrialPayment(
            PPActionProperty.SHOWN, productDetails.map { it.productId }
        )
    }

    open fun onCloseClicked() {
        AnalyticsManager.logPostRegPp(
            PPActionProperty.CLOSED
        )
        AppManager.openLikeBook()
    }

    fun onContinueClicked() {
        if (purchaseReady && packagesLoaded) {
            // Clearing the flag first makes repeated taps start no second purchase until
            // purchaseReady is set again.
            purchaseReady = false
            // selectedPackage is non-null here, because both flags only become true after
            // onPackagesLoaded assigns it.
            PaymentManager.consumeSku(selectedPackage?.sku!!)
            selectedPackage?.let {
                AnalyticsManager.logOnboardingTrialPayment(
                    PPActionProperty.CONTINUE,
                    listOf(it.productDetails.productId)
                )
                AnalyticsManager.logTryTrial()
            }
        }
    }

    protected open fun onPackagesLoaded(packages: List<GWPackage>) {
        // packages must be non-empty, or indexing throws. The stream's filter ensures this for
        // calls from subscribeToState.
        val selected = packages[0]
        if (selectedPackage == null) {
            trackShownProducts(listOf(selected.productDetails))
        }
        selectedPackage = selected
        app.bindClickableTerms(weeklyPriceSpannable)
        packagesLoaded = true
        purchaseReady = true
        selectedPackage?.let {
            weeklyPriceText.set(app.getString(R.string.post_reg_pp_weekly, it.weeklyPrice))
        }
    }

    companion object Function1Functions {

        /**
         * Used as the stream's filter predicate so that onPackagesLoaded never gets an empty list.
         */
        private object NonEmptyPackageFilter : Function1<List<GWPackage>, Boolean> {
            override fun invoke(packages: List<GWPackage>): Boolean {
                return packages.isNotEmpty()
            }
        }

        /**
         * Ignores the flag's value. Each emission restarts observation of the after-funnel
         * packages, and switchMap drops the previous inner stream.
         */
        private object AfterFunnelPackageMapper : Function1<Boolean, Observable<List<GWPackage>>> {
            override fun invoke(it: Boolean): Observable<List<GWPackage>> {
                return PaymentManager.observeStep(PackageType.AFTER_FUNNEL)
            }
        }
    }

    override fun subscribeToState() {
        super.subscribeToState()
        subscriptions.addDisposable(
            ConfigManager.observeFreePremiumAvailable()
                .switchMap { isFreePremiumAvailable: Boolean -> Observable.just(isFreePremiumAvailable) }
                .switchMap(AfterFunnelPackageMapper::invoke)
                .filter(NonEmptyPackageFilter::invoke)
                .subscribe(
                    { packages: List<GWPackage> ->
                        if (packages.isNotEmpty()) {
                            onPackagesLoaded(packages)
                        }
                    },
                    Functions.emptyConsumer()
                )
        )
        // Re-arms purchaseReady when packages were already loaded, e.g. after a continue click
        // cleared it and the state is subscribed again. On a first subscribe with nothing loaded,
        // it stays false.
        purchaseReady = packagesLoaded
    }
}
