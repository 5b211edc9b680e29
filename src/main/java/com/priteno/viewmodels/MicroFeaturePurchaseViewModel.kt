/*
 * Base view model for buying a micro feature with coins. It picks the coins item and matching
 * micro-feature package for the subclass's feature type, shows their price, and completes the
 * purchase in two steps. subscribeToState combines coins items with both micro-feature package
 * lists and stores the selection. Confirming through purchaseCallback buys coins first. The init
 * subscription to coin purchase results then buys the selected micro feature on success or
 * dismisses the singleton dialog on failure.
 */
package com.priteno.viewmodels

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.model.CoinPurchaseResult
import com.priteno.model.CoinsPaymentItem
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.profile.MicroFeaturePackage
import com.priteno.server.responses.DenverUserConfigResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

abstract class MicroFeaturePurchaseViewModel(app: Application) :
    BaseViewModel2(app) {

    val iconDrawable = ObservableField<Drawable>()
    val titleText = ObservableField<String>("")

    val iconResId = ObservableInt(R.drawable.ic_airplane)

    val priceText = ObservableField<String>("")
    val featureCount = ObservableInt()
    val descriptionText = ObservableField<String>("")
    val ctaText = ObservableField<String>("")

    protected var selectedMicroFeature: MicroFeatureItem? = null
    protected var selectedCoinsItem: CoinsPaymentItem? = null

    private val featureType = DenverUserConfigResponse.PaymentConfig.FeatureType.LIKEBOOK_BOOST
    /**
     * Subclasses override this to choose another feature; LIKEBOOK_BOOST is the default, and any
     * other value maps to HOOK packages below.
     */
    protected open val featureType2: DenverUserConfigResponse.PaymentConfig.FeatureType
        get() = featureType

    private var purchaseSubscription: Disposable? = null

    /**
     * This subscription starts at construction, apart from subscribeToState, and is not added to
     * subscriptions; it lasts until disposeSubscription is called.
     */
    init {
        purchaseSubscription = PaymentManager.coinPurchaseResults
            .subscribe { result: CoinPurchaseResult ->
                when {
                    result.isSuccess -> {
                        // With no selected micro feature, a successful coin result triggers
                        // nothing more here.
                        selectedMicroFeature?.let {
                            PaymentManager.purchaseMicroFeature(it, BoosterPurchaseCallback(this@MicroFeaturePurchaseViewModel, it)::invoke)
                        }
                    }
                    else -> DialogManager.dismissSingletonDialog()
                }
            }
    }

    /**
     * Called with the selected coins item's values each time the combined sources emit and a coins
     * item matches featureType2.
     */
    abstract fun showPriceInfo(
        currencySymbol: String,
        featureCount: Int,
        coinPriceValue: Float
    )

    override fun subscribeToState() {
        super.subscribeToState()
        subscriptions.addDisposable(
            Observable.combineLatest(
                PaymentManager.observePaymentPackage(DenverUserConfigResponse.PaymentConfig.PackageType.CREDITS_DIRECT_MF_PURCHASE),
                PaymentManager.getMicroFeaturePackagesObservable(),
                PaymentManager.packagesObservable,
                FeatureListCombiner
            )
                .subscribe {
                    // Null when no coins item has this feature type; the package lookup then
                    // compares amounts with 0.
                    selectedCoinsItem = it.first.find { it.featureType == featureType2 }
                    val type = if (featureType2 == DenverUserConfigResponse.PaymentConfig.FeatureType.LIKEBOOK_BOOST)
                        MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS
                    else
                        MicroFeatureItem.MicroFeatureType.HOOK
                    // Package of the same type whose amount matches the selected coins item
                    val mfp = it.second.find { it.type == type && it.amount.toInt() == (selectedCoinsItem?.featureCount ?: 0) }
                    // When no package matches, the previously selected micro feature is kept
                    // rather than cleared.
                    if (mfp != null)
                    {
                        selectedMicroFeature = MicroFeatureItem(
                            mfp.packageId,
                            type,
                            mfp.amount,
                            mfp.price
                        )
                    }
                    selectedCoinsItem?.apply {
                        showPriceInfo(currencySymbol, featureCount, coinPriceValue)
                    }
                }
        )
    }

    /**
     * Passes the coins list through unchanged and joins the two package lists, main list first;
     * combineLatest first calls it once every source has emitted.
     */
    private object FeatureListCombiner :
        Function3<ArrayList<CoinsPaymentItem>, List<MicroFeaturePackage>, List<MicroFeaturePackage>, Pair<ArrayList<CoinsPaymentItem>, List<MicroFeaturePackage>>> {
        override fun apply(
            coinsList: ArrayList<CoinsPaymentItem>,
            microFeatureList: List<MicroFeaturePackage>,
            microFeatureExtraList: List<MicroFeaturePackage>
        ): Pair<ArrayList<CoinsPaymentItem>, List<MicroFeaturePackage>> {
            return Pair(
                coinsList,
                microFeatureList + microFeatureExtraList
            )
        }
    }

    /**
     * Disposes only the coin-result subscription from init; the state subscriptions are held in
     * subscriptions.
     */
    fun disposeSubscription() {
        purchaseSubscription?.dispose()
    }

    val purchaseCallback: ConfirmListener = object : ConfirmListener {
        override fun onConfirm() {
            // The dialog is shown before buying; the init handler dismisses it when a coin result
            // is not a success.
            DialogManager.showSingletonDialog()
            selectedMicroFeature?.let {
                // The micro feature is stored with PaymentManager before purchaseCoins is called.
                PaymentManager.setCurrentMicroFeature(it)
            }
            // No coin purchase starts when no coins item was selected.
            selectedCoinsItem?.let { PaymentManager.purchaseCoins(it) }
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
