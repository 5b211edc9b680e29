/*
 * Keeps the user's payment state in RxJava subjects and runs the store purchase flow between the
 * server and Play billing. onAuthEvent maps AUTH to refreshPayments, which fills the status, coin
 * and package subjects, and maps LOGOUT or NO_SESSION to resetState. A purchase runs in order:
 * consumeSku opens a server transaction and keeps it in initPaymentData, then the billing flow
 * reports to onPurchasesUpdated, and verifyPurchase sends that transaction id before consuming and
 * refreshing. paymentTarget, pendingCoinsItem and initPaymentData are shared by these steps, so
 * each must be set before the billing result arrives. Payment screens read config steps joined
 * with billingClient.packagesSubject.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.priteno.R
import com.priteno.billing.BillingManager
import com.priteno.model.CoinPurchaseResult
import com.priteno.model.CoinsPaymentItem
import com.priteno.model.enums.W2AType
import com.priteno.model.payment.GWPackage
import com.priteno.model.payment.InitPaymentData
import com.priteno.server.exceptions.NotEnoughCoinsException
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.server.model.profile.CoinTransaction
import com.priteno.server.model.profile.MicroFeaturePackage
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.PaymentStatusData
import com.priteno.server.model.profile.PermissionAvailabilityType
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PackageType
import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PPUIType
import com.priteno.utils.DebugLogger
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * What the user has paid for and the ways to pay. Permissions and membership come only from the
 * payment status the server sends; a purchase made through Play billing counts once the server has
 * verified it. A permission the status does not grant stays closed.
 */
@SuppressLint("StaticFieldLeak", "CheckResult")
object PaymentManager : BaseSocketManager(), PurchasesUpdatedListener {

    /**
     * Each constant's via is its lowercased name, e.g. SEE_INCOMING_LIKE gives
     * "see_incoming_like". consumeSku sends it as the transaction's "target", and the
     * payment-opening methods pass it to AppManager.showPayment as the source.
     */
    enum class PaymentTarget {
        ACTIVITY_BANNER, ACTIVITY_LIKE, ACTIVITY_VIEWS_VOD, AFTER_HOOK_FM_GENERATE, AI_DESCRIPTION_BANNER,
        AI_ICE_BREACKER_BANNER, AI_REVEAL_BANNER, AI_TOPICS_BANNER, BLIND_CHAT, CHAT_AI_ASSISTANT_BANNER,
        CHAT_PURCHASE_CREDITS, CHAT_WITH_AI, CHAT_WITH_AI_FLIRTY_MODE, CREDITS_PROFILE_LIKE_BOOK,
        CREDITS_PROMO_LIKES, CREDITS_PROMO_VISITORS, CREDITS_UNDO, DEEP_LINK, DESCRIPTION_GENERATOR,
        FLIRTY_MODE, FUNNEL, HOLIDAY_OFFER, HOME_SECURITY, ICE_BREAKERS_GENERATOR, INIT_CHAT_WO_MATCH,
        LB_SUPER_BOOST_POPUP, LIKE_BOOK_BANNER, MATCHES_LIKE_BANNER, MATCHES_PHOTO_BIG, MORE_LIKES,
        MOTIV_BANER_AFTER_HOOK, NOTIFICATOR_FEATURE, NOTIFICATOR_FEATURE_LIKE, NOTIFICATOR_FEATURE_VISIT,
        NOTIF_SECURITY, PREMIUM_FM_MATCH, PROFILE_STATUS_UPGRADE, PROFILE_UPGRADE, PUSH_GOTO_FEATURE,
        PUSH_SUBSCRIPTION_PP_AFTER_24_HOURS, PUSH_SUBSCRIPTION_PP_BEFORE_24_HOURS, REMOVE_ADS_SETTINGS,
        REVEAL_LOVE_COMPATIBILITY, REVEAL_SEXUAL_COMPATIBILITY, SECRET_CHAT_ADD_MULTI, SECRET_CHAT_PAID,
        SEE_INCOMING_LIKE, SEE_INCOMING_VISITOR, SKIP_BLIND_DATE, SPIN_EXTRA_DISCOUNT,
        SUBSCRIPTION_CANCEL_FLOW, SUPER_LIKE_LIMIT, SUPER_LIKE_MY_PROFILE, USER_LIKES, USE_PREMIUM_FILTERS,
        VERIFICATION, VERIFY_BADGE, WIDGET_LIKED_YOU;

        /**
         * The name analytics reports as the payment's source.
         */
        val via: String = name.lowercase()

        companion object {
            /**
             * What membership opens when nothing more specific was asked for.
             */
            val defaultTargets: List<PaymentTarget> = listOf(MORE_LIKES, SEE_INCOMING_LIKE, SEE_INCOMING_VISITOR)
        }
    }

    /**
     * publishPurchaseState sets ON_HOLD when the server reports a package on hold, and OK
     * otherwise.
     */
    enum class PurchaseState { OK, ON_HOLD }

    /**
     * Has no default value, so permission, transaction and micro feature observers emit nothing
     * until refreshPayments gets an answer or resetState publishes an empty status. The subject is
     * public, so code outside this object can push statuses too.
     */
    val paymentStatusSubject: BehaviorSubject<PaymentStatusData> = BehaviorSubject.create()
    /**
     * -1 marks a balance not yet known; resetState puts it back on logout.
     */
    private val coinsSubject = BehaviorSubject.createDefault(-1)
    private val paymentConfigSubject = BehaviorSubject.create<DenverUserConfigResponse.PaymentConfig>()
    private val availablePackagesSubject = BehaviorSubject.createDefault<List<MicroFeaturePackage>>(emptyList())
    private val microFeaturePackagesSubject = BehaviorSubject.createDefault<List<MicroFeaturePackage>>(emptyList())
    private val freePremiumSubject = BehaviorSubject.createDefault(0)
    /**
     * Holds the on-hold sku paired with its state, starting as (null, OK).
     */
    private val purchaseStateSubject = BehaviorSubject.createDefault<Pair<String?, PurchaseState>>(Pair(null, PurchaseState.OK))
    private val w2aTypeSubject = BehaviorSubject.createDefault(W2AType.NONE)
    private val discountTextSubject = BehaviorSubject.createDefault("")
    val coinPurchaseResults: PublishSubject<CoinPurchaseResult> = PublishSubject.create()
    /**
     * PaymentManager itself is handed to the billing client; it also implements
     * PurchasesUpdatedListener through onPurchasesUpdated below.
     */
    val billingClient = BillingManager(this)

    var currentActivity: Activity? = null
        private set
    var currentMicroFeature: MicroFeatureItem? = null
        private set
    var pendingCoinsItem: CoinsPaymentItem? = null
        private set
    /**
     * Set by startPurchaseFlow. consumeSku sends it with the transaction, and analyzeError falls
     * back to CHAT_PURCHASE_CREDITS when it is null.
     */
    private var paymentTarget: PaymentTarget? = null
    private var paymentUserId: String? = null
    private var pendingPromoCode: String? = null
    /**
     * Holds the server transaction of the purchase in progress; verifyPurchase sends its id.
     * resetPendingPurchase and resetState put back EMPTY.
     */
    private var initPaymentData: InitPaymentData = InitPaymentData.EMPTY
    /**
     * Set true by checkBoosterAndStart when a booster is held, and by requestLikeBookBoosters
     * after a successful purchase; only the setter clears it.
     */
    private var waitingForLikeBookBoosterActivation = false

    override fun initialize(context: Context) {
        super.initialize(context)
        // Every call to initialize adds new subscriptions. observeConnection only calls it while
        // context is null, so that path subscribes once. Errors from the config and profile
        // streams are dropped by the empty consumers.
        AuthManager.observeSessionEvents().subscribe { AuthEventAdapter(this)(it) }
        ConfigManager.observeUserConfig().subscribe({ PaymentConfigStore(it) }, Functions.emptyConsumer())
        ProfileManager.observeProfile().subscribe({ Web2AppFunnelTracker(it) }, Functions.emptyConsumer())
    }

    /**
     * Returns null until initialize has given the manager a context.
     */
    fun getServerApi(): ServerApiManager? = serverApi()

    /**
     * The API client once the manager has a context; before that the payment calls do nothing.
     */
    private fun serverApi(): ServerApiManager? = if (context != null) manager else null

    fun onAuthEvent(event: AuthManager.SessionEvent) {
        when (event) {
            AuthManager.SessionEvent.AUTH -> refreshPayments()
            AuthManager.SessionEvent.LOGOUT, AuthManager.SessionEvent.NO_SESSION -> resetState()
            else -> {}
        }
    }

    // ---------------------------------------------------------------- payment status

    /**
     * Asks the server what the user has paid for; until it answers nothing counts as paid.
     */
    fun refreshPayments() {
        // Without a context neither request is sent, and the subjects keep their current values.
        val api = serverApi() ?: return
        // The status and settings requests run independently, and either may answer first.
        api.requestPaymentStatus().subscribe({ response ->
            val status = response.paymentStatus
            // Transactions arrive beside the status, so they are copied onto it before publishing;
            // observeCoinTransactions then reads them from the status.
            status.transactions = response.transactions
            paymentStatusSubject.onNext(status)
            coinsSubject.onNext(status.coins)
        }, { DebugLogger.logThrowable(it) })
        // A settings error is swallowed, and the package subjects keep their previous lists, which
        // start empty.
        api.requestSettings().subscribe({ settings ->
            availablePackagesSubject.onNext(settings.data.microFeaturePackages)
            microFeaturePackagesSubject.onNext(settings.data.microFeatureExtraPackages)
            freePremiumSubject.onNext(settings.data.freePremium)
        }, Functions.emptyConsumer())
    }

    /**
     * Whether a permission is open: membership when the status says so, any other permission
     * only when the status lists it as allowed.
     */
    fun observePermission(permission: PaymentPermissions): Observable<Boolean> =
        paymentStatusSubject.map { isAllowed(it, permission) }.distinctUntilChanged()

    private fun isAllowed(status: PaymentStatusData, permission: PaymentPermissions): Boolean =
        if (permission == PaymentPermissions.MEMBERSHIP_STATUS) {
            status.membershipStatus
        } else {
            // A permission missing from the map gives null, which is not ALLOWED, so it counts as
            // closed, as does any value other than ALLOWED.
            status.permissions[permission.permissionKey]?.value == PermissionAvailabilityType.ALLOWED
        }

    /**
     * Emits at most count values, each one a change from the previous value, then completes.
     */
    fun takeFromPermissions(permission: PaymentPermissions, count: Long): Observable<Boolean> =
        observePermission(permission).take(count)

    /**
     * The type of the subscription the user holds, empty without one.
     */
    fun observeUserId(): Observable<String> = paymentStatusSubject.map { it.activeSubscription?.type.orEmpty() }

    /**
     * The coin balance, -1 until the server has told it.
     */
    fun observeLoadingState(): Observable<Int> = coinsSubject.hide()

    fun observeCoinTransactions(): Observable<List<CoinTransaction>> = paymentStatusSubject.map { it.transactions }

    fun observeAvailableMicroFeatures(): Observable<List<AvailableMicroFeature>> =
        paymentStatusSubject.map { it.boughtCoinMicroFeatures.orEmpty() }

    /**
     * Matches by equal enum names across the two enums, with LIKE_BOOK_BOOSTERS also matching
     * LIKEBOOK_BOOSTER. With a null type, no name equals null, so findLikeBookBooster supplies the
     * result. The result is therefore never null.
     */
    fun observeLikeBookBooster(type: MicroFeatureItem.MicroFeatureType?): Observable<AvailableMicroFeature> =
        observeAvailableMicroFeatures().map { list ->
            list.firstOrNull { it.type.name == type?.name || (type == MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS && it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER) }
                ?: findLikeBookBooster(list)
        }

    fun observeLikeBookBooster(type: AvailableMicroFeaturesType): Observable<AvailableMicroFeature> =
        observeAvailableMicroFeatures().map { list -> list.firstOrNull { it.type == type } ?: findLikeBookBooster(list) }

    /**
     * When the list has no booster, the result is a new LIKEBOOK_BOOSTER feature built with two
     * zero arguments, so callers always get an object.
     */
    fun findLikeBookBooster(features: List<AvailableMicroFeature>): AvailableMicroFeature =
        features.firstOrNull { it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }
            ?: AvailableMicroFeature(AvailableMicroFeaturesType.LIKEBOOK_BOOSTER, 0, 0)

    /**
     * Order decides ties: a booster that is running and still has amount left counts as ACTIVE. An
     * expiredAt of 0 skips the active check and falls through to amount.
     */
    fun getLikeBookBoosterState(feature: AvailableMicroFeature?): LikeBookBoosterState = when {
        feature == null -> LikeBookBoosterState.LIKE_BOOK_BOOSTER_NONE
        feature.expiredAt > 0 && feature.notExpired() -> LikeBookBoosterState.LIKE_BOOK_BOOSTER_ACTIVE
        feature.amount > 0 -> LikeBookBoosterState.LIKE_BOOK_BOOSTER_AVAILABLE
        else -> LikeBookBoosterState.LIKE_BOOK_BOOSTER_NONE
    }

    fun getWaitingForLikeBookBoosterActivationState(): Boolean = waitingForLikeBookBoosterActivation

    fun setWaitingForLikeBookBoosterActivationState(waiting: Boolean) {
        waitingForLikeBookBoosterActivation = waiting
    }

    /**
     * Returns the free premium subject itself, not a hidden view, so callers can also push into
     * it. It starts at 0, and refreshPayments fills it from settings.
     */
    fun getUnreadCount(): BehaviorSubject<Int> = freePremiumSubject

    /**
     * These two getters expose the raw subjects; packagesObservable and
     * getMicroFeaturePackagesObservable below give read-only views of the same data.
     */
    fun getAvailablePackagesSubject(): BehaviorSubject<List<MicroFeaturePackage>> = availablePackagesSubject

    fun getMicroFeaturePackagesSubject(): BehaviorSubject<List<MicroFeaturePackage>> = microFeaturePackagesSubject

    val packagesObservable: Observable<List<MicroFeaturePackage>>
        get() = availablePackagesSubject.hide()

    fun getMicroFeaturePackagesObservable(): Observable<List<MicroFeaturePackage>> = microFeaturePackagesSubject.hide()

    fun publishPurchaseState(packagesOnHold: LinkedTreeMap<String, String>?) {
        // Only the first key is used. A null or empty map gives (null, OK); {"sku_a": ...} gives
        // ("sku_a", ON_HOLD).
        val sku = packagesOnHold?.keys?.firstOrNull()
        purchaseStateSubject.onNext(Pair(sku, if (sku != null) PurchaseState.ON_HOLD else PurchaseState.OK))
    }

    fun observePurchaseState(): Observable<Pair<String?, PurchaseState>> = purchaseStateSubject.hide()

    fun getW2ATypeSubject(): BehaviorSubject<W2AType> = w2aTypeSubject

    fun handleW2AType(type: W2AType) {
        w2aTypeSubject.onNext(type)
    }

    /**
     * Compares in seconds, treating registeredAtTimestamp as seconds. Registered at 1000, this
     * turns true once the clock passes 87400 (1000 + 86400).
     */
    fun isRegisteredOverDay(profile: Profile): Boolean =
        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) > profile.registeredAtTimestamp + TimeUnit.DAYS.toSeconds(1)

    /**
     * Clears purchase bookkeeping and balances but leaves the payment config, packages, free
     * premium count, W2A type, discount text, booster waiting flag and currentActivity as they
     * were.
     */
    fun resetState() {
        paymentTarget = null
        paymentUserId = null
        pendingPromoCode = null
        pendingCoinsItem = null
        currentMicroFeature = null
        initPaymentData = InitPaymentData.EMPTY
        coinsSubject.onNext(-1)
        purchaseStateSubject.onNext(Pair(null, PurchaseState.OK))
        // A default-constructed status is published rather than nothing, so permission observers
        // re-evaluate against it.
        paymentStatusSubject.onNext(PaymentStatusData())
    }

    // ---------------------------------------------------------------- payment screens

    fun storePaymentConfig(config: DenverUserConfigResponse.PaymentConfig) {
        paymentConfigSubject.onNext(config)
        // Pairs each package with its step, so a package offered in several steps appears once per
        // step; distinct below removes the repeats.
        val ids = config.steps.flatMap { step -> step.packagesInfo.packages.map { it to step } }
        // Packages with credits are store in-app products, and the rest are subscriptions. For
        // example, step A with p1 (0 credits) and p2 (100), and step B with p1, query subs for
        // [p1] and inapp for [p2].
        ids.partition { it.first.creditsCount > 0 }.let { (credits, subscriptions) ->
            billingClient.queryProductDetails(subscriptions.map { it.first.id }.distinct(), "subs", null)
            billingClient.queryProductDetails(credits.map { it.first.id }.distinct(), "inapp", null)
        }
    }

    fun refreshPaymentConfigs() {
        // take(1) handles only the next config the stream gives, then unsubscribes.
        ConfigManager.observeUserConfig().take(1).subscribe({ PaymentConfigStore(it) }, Functions.emptyConsumer())
    }

    /**
     * A config without this step type emits nothing, so observeStepPackageUi stays silent instead
     * of failing.
     */
    private fun observeStepOf(type: PackageType): Observable<DenverUserConfigResponse.PaymentConfig.PaymentStep> =
        paymentConfigSubject.flatMap { config ->
            config.steps.firstOrNull { it.type == type }?.let { Observable.just(it) } ?: Observable.empty()
        }

    /**
     * The store packages a payment step offers, in the step's order; a step the config lacks
     * offers none.
     */
    fun observeStep(type: PackageType, withTimer: Boolean = false): Observable<List<GWPackage>> =
        Observable.combineLatest(
            paymentConfigSubject.map { config -> config.steps.firstOrNull { it.type == type && (!withTimer || it.hasTimer) } ?: NO_STEP },
            billingClient.packagesSubject
        ) { step, packages ->
            if (step === NO_STEP) emptyList() else step.packagesInfo.packages.mapNotNull { packages[it.id] }
        }

    /**
     * observePackageTypeForTarget(PackageType) returns this same stream.
     */
    fun observeStepExists(type: PackageType): Observable<Boolean> =
        paymentConfigSubject.map { config -> config.steps.any { it.type == type } }

    fun observeStepPackageUi(type: PackageType): Observable<PPUIType> = observeStepOf(type).map { it.ui }

    /**
     * The first payment step the config offers.
     */
    fun observePaymentConfigsFor(): Observable<PackageType> =
        paymentConfigSubject.flatMap { config -> config.steps.firstOrNull()?.let { Observable.just(it.type) } ?: Observable.empty() }

    fun observePackageTypeForTarget(type: PackageType): Observable<Boolean> = observeStepExists(type)

    /**
     * The payment step a membership screen opened for this target shows: the funnel and the
     * cancel flow have their own steps, the rest the basic one (the screen lists subscriptions
     * only: its per-day prices divide by a package's days, which a coin pack has none of).
     */
    fun observePackageTypeForTarget(target: PaymentTarget?): Observable<PackageType> =
        Observable.just(
            when (target) {
                PaymentTarget.FUNNEL -> PackageType.AFTER_FUNNEL
                PaymentTarget.SUBSCRIPTION_CANCEL_FLOW -> PackageType.UNSUBSCRIBE_OFFER
                else -> PackageType.BASIC
            }
        )

    /**
     * The coin packages of a step with their store prices; a package exchanged for a micro feature
     * carries how many of which feature it buys.
     */
    fun observePaymentPackage(type: PackageType): Observable<ArrayList<CoinsPaymentItem>> =
        Observable.combineLatest(
            paymentConfigSubject.map { config -> config.steps.firstOrNull { it.type == type } ?: NO_STEP },
            billingClient.packagesSubject
        ) { step, packages ->
            ArrayList(step.packagesInfo.packages.mapNotNull { info ->
                packages[info.id]?.let {
                    // A package without microfeatureForExchange gets featureCount 0 and a null
                    // featureType. A missing step yields NO_STEP, whose empty package list gives
                    // an empty ArrayList. Packages the store has not priced yet are dropped.
                    CoinsPaymentItem(
                        coinPrice = it.price, coinPriceValue = it.coinPriceValue, sku = it.sku, currencySymbol = it.currencySymbol.orEmpty(),
                        coinCount = info.creditsCount, featureCount = info.microfeatureForExchange?.count ?: 0,
                        featureType = info.microfeatureForExchange?.type
                    )
                }
            })
        }

    /**
     * The package a cancelling user is offered to switch to: the first of the unsubscribe offer.
     */
    fun observeSwitchedPackages(): Observable<GWPackage> =
        observeStep(PackageType.UNSUBSCRIBE_OFFER).filter { it.isNotEmpty() }.map { it.first() }

    /**
     * Waits until the store map contains the sku. If the subject completes first, firstOrError
     * fails the Single with NoSuchElementException.
     */
    fun getGwPackage(sku: String): Single<GWPackage> =
        billingClient.packagesSubject.filter { it.containsKey(sku) }.map { it.getValue(sku) }.firstOrError()

    /**
     * The length a plan runs for, as "1 week" or "3 month"; a trial is named by the plan it
     * turns into.
     */
    fun getPlanTitle(sku: String, period: GWPackage.PaymentPeriod, @Suppress("UNUSED_PARAMETER") isTrial: Boolean): String {
        // Without a context the sku itself is the title, as it is for UNKNOWN. THREE_DAYS_TRAIL
        // gives "3 " followed by the day string.
        val context = context ?: return sku
        return when (period) {
            GWPackage.PaymentPeriod.THREE_DAYS_TRAIL -> "3 " + context.getString(R.string.day)
            GWPackage.PaymentPeriod.ONE_WEEK -> "1 " + context.getString(R.string.week)
            GWPackage.PaymentPeriod.ONE_MONTH -> "1 " + context.getString(R.string.month)
            GWPackage.PaymentPeriod.THREE_MONTH -> "3 " + context.getString(R.string.month)
            GWPackage.PaymentPeriod.ONE_YEAR -> "1 " + context.getString(R.string.year)
            GWPackage.PaymentPeriod.UNKNOWN -> sku
        }
    }

    fun getPaymentTarget(): PaymentTarget? = paymentTarget

    /**
     * Opens the membership payment screen for what the user asked to do.
     */
    fun startPaymentFlow(target: PaymentTarget, userId: String? = null) {
        startPurchaseFlow(target, userId)
        // The target is stored before the screen opens, so the screen can read it through
        // getPaymentTarget.
        AppManager.showPayment(target, target.via)
    }

    /**
     * Remembers why a purchase is about to start, for the screen the caller opens.
     */
    fun startPurchaseFlow(target: PaymentTarget, userId: String?) {
        // Each call overwrites both, and a null userId clears the one stored before.
        paymentTarget = target
        paymentUserId = userId
    }

    fun startPayment(type: PackageType, target: PaymentTarget, source: String? = null) {
        // Keeps whatever paymentUserId an earlier flow stored.
        startPurchaseFlow(target, paymentUserId)
        // Waits for a payment config if none has arrived. The caller's source is used only when
        // the config has this step; otherwise target.via is sent.
        observeStepExists(type).take(1).subscribe { exists ->
            if (exists) AppManager.showPayment(target, source ?: target.via) else AppManager.showPayment(target, target.via)
        }
    }

    fun openCreditsPayment(target: PaymentTarget) {
        startPurchaseFlow(target, null)
        // Sends "credits" as the source instead of the target's via.
        AppManager.showPayment(target, PackageType.CREDITS.name.lowercase())
    }

    fun showDefaultOffer(target: PaymentTarget) {
        startPurchaseFlow(target, null)
        AppManager.showSpecialOffer()
    }

    fun showDiscountOffer(counterText: String) {
        discountTextSubject.onNext(counterText)
    }

    fun openTermsUrl() {
        AppManager.showTermsPage()
    }

    fun getPendingPromoCode(): String? = pendingPromoCode

    fun clearPendingPromoCode() {
        pendingPromoCode = null
    }

    // ---------------------------------------------------------------- store purchases

    /**
     * Each activity hands itself over as it is created; the first one also gives the manager its
     * application context.
     */
    fun observeConnection(activity: Activity) {
        // Only the first activity initializes the manager. Every activity replaces currentActivity
        // and makes the billing client connect again.
        if (context == null) initialize(activity.applicationContext)
        currentActivity = activity
        billingClient.connect(activity)
    }

    /**
     * Emits true only while the connection subject says connected and the client also reports
     * ready.
     */
    fun observeIsReady(): Observable<Boolean> = billingClient.connectedSubject.map { it && billingClient.isReady() }

    fun initPurchases() {
        // Only Purchase objects from the result are passed on; a null list does nothing.
        billingClient.queryActivePurchases { _, purchases -> purchases?.let { consumeActivePurchases(it.filterIsInstance<Purchase>()) } }
    }

    fun setInitPaymentData(data: InitPaymentData) {
        initPaymentData = data
    }

    /**
     * Leaves paymentTarget set, so a retry keeps the same target.
     */
    fun resetPendingPurchase() {
        pendingCoinsItem = null
        initPaymentData = InitPaymentData.EMPTY
    }

    /**
     * Buys a store package: the server opens a transaction, then Play billing takes over. Nothing
     * is granted here; that waits for the server to verify the purchase.
     */
    fun consumeSku(sku: String) {
        val api = serverApi() ?: return
        // Without a context nothing is requested, and no billing flow starts.
        api.requestTransactionInit(mapOf("sku" to sku, "target" to paymentTarget?.via.orEmpty()))
            .subscribe({ data ->
                data.sku = sku
                initPaymentData = data
                // The billing flow starts only after the server has answered and initPaymentData
                // holds the new transaction. On an error it is only logged, and no purchase
                // starts.
                billingClient.launchPurchaseFlow(sku)
            }, { DebugLogger.logThrowable(it) })
    }

    fun purchaseCoins(item: CoinsPaymentItem) {
        // Stored before the purchase starts so onPurchasesUpdated and verifyPurchase can report a
        // coin result for it.
        pendingCoinsItem = item
        consumeSku(item.sku)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // responseCode 0 is the billing library's OK. A cancelled or failed purchase, or an OK
        // with no purchases, reports a failed coin result if coins were pending, then clears the
        // pending purchase.
        if (result.responseCode != 0 || purchases.isNullOrEmpty()) {
            pendingCoinsItem?.let { coinPurchaseResults.onNext(CoinPurchaseResult(it, false)) }
            resetPendingPurchase()
            return
        }
        // Purchases still pending at the store are not verified here; consumeActivePurchases can
        // pick them up later once they are PURCHASED.
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach(::verifyPurchase)
    }

    private fun verifyPurchase(purchase: Purchase) {
        val api = serverApi() ?: return
        // transactionId is taken from the last consumeSku. After resetPendingPurchase it is the id
        // of InitPaymentData.EMPTY.
        api.requestPaymentVerify(
            mapOf(
                "transactionId" to initPaymentData.id,
                "productId" to purchase.products.firstOrNull().orEmpty(),
                "purchaseToken" to purchase.purchaseToken,
                "orderId" to purchase.orderId.orEmpty()
            )
        ).subscribe({
            // The result is emitted before resetPendingPurchase because it reads pendingCoinsItem,
            // which the reset clears. refreshPayments then fetches the grant the server made.
            consumePurchase(purchase)
            pendingCoinsItem?.let { item -> coinPurchaseResults.onNext(CoinPurchaseResult(item, true)) }
            resetPendingPurchase()
            refreshPayments()
        }, { VerifyPaymentErrorHandler(it) })
    }

    fun consumePurchase(purchase: Purchase) {
        // Consumes only coin purchases or packages known as INAPP, so subscriptions are left
        // unconsumed. A sku not yet in the store map gives null and is not consumed unless coins
        // are pending.
        if (pendingCoinsItem != null || billingClient.packagesSubject.value?.get(purchase.products.firstOrNull())?.getSkuType() == GWPackage.SkuType.INAPP) {
            billingClient.consumePurchase(purchase.purchaseToken)
        }
    }

    /**
     * Purchases the store still holds are handed to the server, which grants what it verifies.
     */
    fun consumeActivePurchases(purchases: List<Purchase>) {
        // Purchases already acknowledged are skipped, so a restored subscription is not sent to
        // the server again.
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }.forEach(::verifyPurchase)
    }

    fun restoreSubscriptions(onRestored: () -> Unit) {
        billingClient.queryActivePurchases { _, purchases ->
            purchases?.let { consumeActivePurchases(it.filterIsInstance<Purchase>()) }
            // Called right after the verification requests are sent, without waiting for the
            // server's answers.
            onRestored()
        }
    }

    fun checkPurchaseHistoryFor(userId: String) {
        val api = serverApi() ?: return
        billingClient.querySubscriptionPurchases { purchases ->
            val list = purchases.orEmpty().filterIsInstance<Purchase>()
            if (list.isNotEmpty()) {
                val params = hashMapOf("userId" to userId)
                // Two purchases give the parameters purchases[0] and purchases[1] beside userId;
                // an empty history sends nothing.
                list.forEachIndexed { index, purchase -> params["purchases[$index]"] = purchase.purchaseToken }
                api.sendBillingHistory(params).subscribe({ PaymentHistoryLogger(it) }, { PaymentHistoryErrorLogger(it) })
            }
        }
    }

    // ---------------------------------------------------------------- coins and micro features

    fun setCurrentMicroFeature(item: MicroFeatureItem) {
        currentMicroFeature = item
    }

    fun clearMicrofeatureInfo() {
        currentMicroFeature = null
    }

    /**
     * Spends coins on a micro feature; the server refuses when the balance is short.
     */
    fun purchaseMicroFeature(item: MicroFeatureItem, callback: (Throwable?) -> Unit) {
        // Without a context nothing is requested, and the callback is never called.
        val api = serverApi() ?: return
        api.purchaseMicroFeature(item.packageId)
            .subscribe({
                refreshPayments()
                // The callback does not wait for refreshPayments to answer.
                callback(null)
            }, {
                analyzeError(it)
                callback(it)
            })
    }

    fun analyzeError(error: Throwable) {
        // A short balance opens the credits payment for the stored target; other errors only reach
        // the callback.
        if (error is NotEnoughCoinsException) openCreditsPayment(paymentTarget ?: PaymentTarget.CHAT_PURCHASE_CREDITS)
    }

    fun consumeHookBooster() {
        refreshPayments()
    }

    /**
     * A paid blind date starts a new search at once.
     */
    fun observeTrigger() {
        BlindDateManager.startSearch()
    }

    /**
     * Uses a like book booster the user holds, or offers to buy some.
     */
    fun checkBoosterAndStart(target: PaymentTarget) {
        // Waits for the first payment status, since paymentStatusSubject has no default value.
        observeAvailableMicroFeatures().take(1).subscribe { features ->
            if (getLikeBookBoosterState(findLikeBookBooster(features)) == LikeBookBoosterState.LIKE_BOOK_BOOSTER_NONE) {
                requestLikeBookBoosters(target) {}
            } else {
                waitingForLikeBookBoosterActivation = true
            }
        }
    }

    fun requestLikeBookBoosters(target: PaymentTarget, callback: (Boolean) -> Unit) {
        startPurchaseFlow(target, null)
        // The subject starts with an empty list, so take(1) answers at once. Before settings
        // arrive, the booster package is missing and the callback gets false.
        availablePackagesSubject.take(1).subscribe { packages ->
            val booster = packages.firstOrNull { it.type == MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS }
            if (booster == null) {
                callback(false)
            } else {
                purchaseMicroFeature(MicroFeatureItem(packageId = booster.packageId, boosterType = booster.type, count = booster.amount, price = booster.price, duration = booster.duration)) {
                    // The waiting flag is set true only when the purchase succeeded.
                    waitingForLikeBookBoosterActivation = it == null
                    callback(it == null)
                }
            }
        }
    }

    /**
     * A sentinel compared by identity in observeStep. Its BASIC type does not mark it as a real
     * basic step; its empty package list makes the result lists empty.
     */
    private val NO_STEP = DenverUserConfigResponse.PaymentConfig.PaymentStep(
        DenverUserConfigResponse.PaymentConfig.PaymentStep.PackagesInfo(emptyList(), 0), PPUIType.VIDEO, false, PackageType.BASIC
    )
}
