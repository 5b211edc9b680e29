package com.priteno.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient as a_2
import com.android.billingclient.api.BillingFlowParams as d_2
import com.android.billingclient.api.BillingResult as e_2
import com.android.billingclient.api.ConsumeParams as f_2
import com.android.billingclient.api.ProductDetails as k_2
import com.android.billingclient.api.PurchaseHistoryRecord as n_2
import com.android.billingclient.api.PurchasesUpdatedListener as q_2
import com.android.billingclient.api.QueryProductDetailsParams as r_2
import com.android.billingclient.api.QueryPurchaseHistoryParams as s_2
import com.android.billingclient.api.QueryPurchasesParams as t_2
import com.priteno.model.payment.GWPackage
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Holds at most one client at a time, and reports state through BehaviorSubjects so a late
 * subscriber still gets the latest value.
 */
class BillingManager(purchasesUpdatedListener: q_2) {

  companion object {
    const val INITIAL_INDEX = 0
  }

  private var activity: Activity? = null
  private val purchasesListener: q_2 = purchasesUpdatedListener
  internal var billingClient: a_2? = null
    private set
  val packagesSubject = BehaviorSubject.createDefault<Map<String, GWPackage>>(Collections.synchronizedMap(mutableMapOf()))
  val connectedSubject = BehaviorSubject.createDefault(true)
  private var packages = mutableMapOf<String, GWPackage>()
  internal val activePurchasesSubject = BehaviorSubject.createDefault(false)
  val activePurchasesObservable = activePurchasesSubject.hide()

  interface PurchaseCallback {
    fun onSuccess()
    fun onFailure()
  }

  private fun handleProductDetails(packagesType: String, listener: PurchaseCallback, billingResult: e_2, productDetailsList: ArrayList<k_2>) {
    // Success needs both a zero result code and a non-empty list. An empty list goes to onFailure,
    // which can start a retry.
    if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
      productDetailsList.forEach { productDetails ->
        val gwPackage = GWPackage(productDetails)
        gwPackage.setSkuType(packagesType)
        // Keyed by productDetails.productId. A repeated key replaces the earlier package.
        packages[productDetails.productId] = gwPackage
      }
      // Emits the same mutable map every time, so a map from an earlier emission also shows
      // entries added later.
      packagesSubject.onNext(packages)
      listener.onSuccess()
    } else {
      listener.onFailure()
    }
  }

  internal fun queryProductDetailsAsync(params: r_2, type: String, listener: PurchaseCallback) {
    billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
      handleProductDetails(type, listener, billingResult, productDetailsList as ArrayList<k_2>)
    }
  }

  fun consumePurchase(purchaseToken: String) {
    val consumeParams = f_2.newBuilder().apply {
      setPurchaseToken(purchaseToken)
    }.build()
    billingClient?.consumeAsync(consumeParams) { _, _ -> }
  }

  fun queryInAppPurchases(listener: (List<Any?>?) -> Unit) {
    billingClient?.apply {
      val params = t_2.newBuilder().apply {
        setProductType("inapp")
      }.build()
      queryPurchasesAsync(params) { _, purchases -> listener(purchases) }
    }
  }

  fun querySubscriptionPurchases(listener: (List<Any?>?) -> Unit) {
    billingClient?.apply {
      val params = t_2.newBuilder().apply {
        setProductType("subs")
      }.build()
      queryPurchasesAsync(params) { _, purchases -> listener(purchases) }
    }
  }

  fun queryActivePurchases(callback: (Int, List<n_2>?) -> Unit) {
    s_2.newBuilder().apply {
      setProductType("subs")
    }.let {
      billingClient?.queryPurchaseHistoryAsync(it.build()) { billingResult, purchases -> callback.invoke(billingResult.responseCode, purchases) }
    }
  }

  fun queryProductDetails(packages: List<String>?, skuType: String, callback: (() -> Unit)?) {
    if (billingClient?.isReady == true) {
      packages?.apply {
        val skuList = mutableListOf<r_2.Product>()
        forEach { skuList.add(r_2.Product.newBuilder().apply {
          setProductId(it.trim())
          setProductType(skuType)
        }.build()) }
        val params = r_2.newBuilder().apply {
          setProductList(skuList)
        }.build()
        // The first query counts as attempt 1, and the retrying callback increments this same
        // counter.
        val attempts = Ref.IntRef()
        attempts.element = 1
        val listener = RetryingPurchaseCallback(attempts, this@BillingManager, params, skuType, { callback?.invoke() })
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
          handleProductDetails(skuType, listener, billingResult, productDetailsList as ArrayList<k_2>)
        }
      }
    } else {
      // Client missing or not ready: reconnect after a delay and query again once set up
      Handler(Looper.getMainLooper()).postDelayed({
        // Here `packages` is the parameter list, not the cached map field, so the same ids and
        // callback are queried again after setup.
        billingClient?.startConnection(BillingSetupListener(this, packages, skuType, callback))
      }, TimeUnit.SECONDS.toMillis(5))
    }
  }

  @SuppressLint("CheckResult")
  fun connect(activity: Activity) {
    // Clears the cache before the new client loads it. The old client is only touched when an
    // activity was already set.
    packages = mutableMapOf()
    this.activity?.also {
      billingClient?.endConnection()
    }
    this.activity = activity
    // The new client is stored before setup starts. Setup passes null ids, so it loads no products
    // itself.
    a_2.newBuilder(activity).apply {
      enablePendingPurchases()
      setListener(purchasesListener)
    }.build().also { billingClient = it }.startConnection(BillingSetupListener(this, null, "subs", null))
  }

  fun isReady(): Boolean {
    // False while no client has been created.
    return billingClient?.isReady ?: false
  }

  @SuppressLint("CheckResult")
  fun launchPurchaseFlow(sku: String) {
    // take(1) reads the current map once. An sku not in it is ignored with no feedback.
    packagesSubject.take(1).subscribe {
      it[sku]?.also { gwPackage ->
        val offerId = gwPackage.productDetails.subscriptionOfferDetails?.get(INITIAL_INDEX)?.offerToken ?: ""
        val productDetailsParamsList = listOf(
                d_2.ProductDetailsParams.newBuilder().apply {
                  setProductDetails(gwPackage.productDetails)
                  if (gwPackage.getSkuType() == GWPackage.SkuType.SUBS)
                    setOfferToken(offerId)
                }.build()
        )

        val billingFlowParams = d_2.newBuilder().apply {
          setProductDetailsParamsList(productDetailsParamsList)
        }.build()
        // Does nothing unless both a client and an activity exist. The activity's intent is
        // replaced with an empty Intent first.
        billingClient?.apply { activity?.also { it.intent = Intent(); launchBillingFlow(it, billingFlowParams) } }
      }
    }
  }
}
