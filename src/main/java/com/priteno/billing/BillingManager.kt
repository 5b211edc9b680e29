/*
 * Wraps one Play Billing client per connect call and publishes its state through RxJava subjects.
 * connect builds the client, and BillingSetupListener then reports status, runs
 * queryProductDetails and checks subscription history. Product replies go to handleProductDetails,
 * which merges them into a map keyed by product ID and emits it, with failures handed to a
 * retrying callback. launchPurchaseFlow reads that map, so a product must be fetched before it can
 * be bought.
 */
package com.priteno.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.priteno.model.payment.GWPackage
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class BillingManager(purchasesUpdatedListener: PurchasesUpdatedListener) {

  companion object {
    const val INITIAL_INDEX = 0
  }

  private var activity: Activity? = null
  private val purchasesListener: PurchasesUpdatedListener = purchasesUpdatedListener
  internal var billingClient: BillingClient? = null
    private set
  /**
   * Emits the accumulated package map; until the first successful query it holds an empty map.
   */
  val packagesSubject = BehaviorSubject.createDefault<Map<String, GWPackage>>(Collections.synchronizedMap(mutableMapOf()))
  /**
   * Starts true, so subscribers see a connected state until the first setup result arrives.
   */
  val connectedSubject = BehaviorSubject.createDefault(true)
  private var packages = mutableMapOf<String, GWPackage>()
  internal val activePurchasesSubject = BehaviorSubject.createDefault(false)
  val activePurchasesObservable = activePurchasesSubject.hide()

  interface PurchaseCallback {
    fun onSuccess()
    fun onFailure()
  }

  /**
   * A response code of 0 with a non-empty list counts as success; an empty but successful reply
   * goes to onFailure and so can trigger a retry.
   */
  private fun handleProductDetails(packagesType: String, listener: PurchaseCallback, billingResult: BillingResult, productDetailsList: ArrayList<ProductDetails>) {
    if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
      productDetailsList.forEach { productDetails ->
        val gwPackage = GWPackage(productDetails)
        gwPackage.setSkuType(packagesType)
        // Keyed by productDetails.productId. A repeated key replaces the earlier package.
        packages[productDetails.productId] = gwPackage
      }
      // Emits the whole accumulated map, so it also contains packages from earlier queries since
      // the last connect.
      packagesSubject.onNext(packages)
      listener.onSuccess()
    } else {
      listener.onFailure()
    }
  }

  internal fun queryProductDetailsAsync(params: QueryProductDetailsParams, type: String, listener: PurchaseCallback) {
    billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
      handleProductDetails(type, listener, billingResult, productDetailsList as ArrayList<ProductDetails>)
    }
  }

  fun consumePurchase(purchaseToken: String) {
    val consumeParams = ConsumeParams.newBuilder().apply {
      setPurchaseToken(purchaseToken)
    }.build()
    billingClient?.consumeAsync(consumeParams) { _, _ -> }
  }

  fun queryInAppPurchases(listener: (List<Any?>?) -> Unit) {
    billingClient?.apply {
      val params = QueryPurchasesParams.newBuilder().apply {
        setProductType("inapp")
      }.build()
      queryPurchasesAsync(params) { _, purchases -> listener(purchases) }
    }
  }

  fun querySubscriptionPurchases(listener: (List<Any?>?) -> Unit) {
    billingClient?.apply {
      val params = QueryPurchasesParams.newBuilder().apply {
        setProductType("subs")
      }.build()
      queryPurchasesAsync(params) { _, purchases -> listener(purchases) }
    }
  }

  /**
   * Only subscription history is queried; the callback receives the raw response code and the
   * records, and is not called without a client.
   */
  fun queryActivePurchases(callback: (Int, List<PurchaseHistoryRecord>?) -> Unit) {
    QueryPurchaseHistoryParams.newBuilder().apply {
      setProductType("subs")
    }.let {
      billingClient?.queryPurchaseHistoryAsync(it.build()) { billingResult, purchases -> callback.invoke(billingResult.responseCode, purchases) }
    }
  }

  /**
   * A null ID list does nothing and never calls the callback; each ID is trimmed before querying.
   */
  fun queryProductDetails(packages: List<String>?, skuType: String, callback: (() -> Unit)?) {
    if (billingClient?.isReady == true) {
      packages?.apply {
        val skuList = mutableListOf<QueryProductDetailsParams.Product>()
        forEach { skuList.add(QueryProductDetailsParams.Product.newBuilder().apply {
          setProductId(it.trim())
          setProductType(skuType)
        }.build()) }
        val params = QueryProductDetailsParams.newBuilder().apply {
          setProductList(skuList)
        }.build()
        // Counter shared with RetryingPurchaseCallback and later runnables; this first query
        // counts as attempt 1.
        val attempts = Ref.IntRef()
        attempts.element = 1
        val listener = RetryingPurchaseCallback(attempts, this@BillingManager, params, skuType, { callback?.invoke() })
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
          handleProductDetails(skuType, listener, billingResult, productDetailsList as ArrayList<ProductDetails>)
        }
      }
    } else {
      // Client missing or not ready: reconnect after a delay and query again once set up
      Handler(Looper.getMainLooper()).postDelayed({
        // Here packages is the parameter, so the same IDs are retried; setup calls back into this
        // method, repeating the wait while the client stays unready, and nothing starts if no
        // client exists.
        billingClient?.startConnection(BillingSetupListener(this, packages, skuType, callback))
      }, TimeUnit.SECONDS.toMillis(5))
    }
  }

  @SuppressLint("CheckResult")
  fun connect(activity: Activity) {
    // A new connection starts with an empty package map, though packagesSubject keeps its last
    // emission until the next successful query.
    packages = mutableMapOf()
    this.activity?.also {
      billingClient?.endConnection()
    }
    this.activity = activity
    // The initial setup passes a null ID list, so it publishes status and history but fetches no
    // products.
    BillingClient.newBuilder(activity).apply {
      enablePendingPurchases()
      setListener(purchasesListener)
    }.build().also { billingClient = it }.startConnection(BillingSetupListener(this, null, "subs", null))
  }

  fun isReady(): Boolean {
    return billingClient?.isReady ?: false
  }

  @SuppressLint("CheckResult")
  fun launchPurchaseFlow(sku: String) {
    // take(1) reads the current map once; an unknown SKU is ignored.
    packagesSubject.take(1).subscribe {
      it[sku]?.also { gwPackage ->
        val offerId = gwPackage.productDetails.subscriptionOfferDetails?.get(INITIAL_INDEX)?.offerToken ?: ""
        // For subscriptions the first offer's token is attached; with no offers the token is an
        // empty string, and other product types get none.
        val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                  setProductDetails(gwPackage.productDetails)
                  if (gwPackage.getSkuType() == GWPackage.SkuType.SUBS)
                    setOfferToken(offerId)
                }.build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder().apply {
          setProductDetailsParamsList(productDetailsParamsList)
        }.build()
        billingClient?.apply { activity?.also { it.intent = Intent(); launchBillingFlow(it, billingFlowParams) } }
      }
    }
  }
}
