package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.worker.FreeAiAssistantWorker
import com.priteno.worker.FreeSpinWorker
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The signed-in user's app session: the local notifications it schedules through WorkManager
 * (free spin, AI assistant, reveal like), the paid state that stops them, and the payment screens
 * shown in this session. All of it is dropped at logout.
 */
@SuppressLint("CheckResult")
object AppSessionManager {

    enum class NotificationType {
        FREE_SPIN, LIKE_REVEAL_NOTIFICATION, SUBSCRIPTION_PP_NOTIFICATION, COINS_PP_NOTIFICATION,
        FREE_AI_ASSISTANT, FREE_ICE_BREACKER, FREE_AI_MESSAGE
    }

    private const val FREE_SPIN_TAG = "free_spin"
    private const val AI_ASSISTANT_TAG = "free_ai_assistant"

    private var context: Context? = null
    private var authDisposable: Disposable? = null
    private var workHandle: Disposable? = null
    private var isPaid = false
    /** Work tags that stay unscheduled for the rest of the session, e.g. once the user has paid. */
    private val flags = HashSet<String>()
    private var paymentScreensShown = 0
    private var offersShown = 0

    fun initialize(context: Context) {
        this.context = context.applicationContext
        AuthManager.observeSessionEvents().subscribe { AuthStateHandler(it) }
    }

    /** Null until initialize; WorkManager itself is looked up on first use. */
    fun getWorkManager(): WorkManager? = context?.let { WorkManager.getInstance(it) }

    fun getAuthDisposable(): Disposable? = authDisposable

    fun getWorkHandle(): Disposable? = workHandle

    /**
     * Follows the paid state of the signed-in profile, and schedules or tracks the session from
     * the profile while the UI is shown or not.
     */
    fun onLogin() {
        val profiles = ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }
        authDisposable = Observable.combineLatest(profiles,
            PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS), PaidStatusHandler).subscribe()
        workHandle = Observable.combineLatest(profiles.take(1), LightSensorManager.enabled.take(1), ProfilePaymentSync).subscribe()
    }

    fun onLogout() {
        getWorkManager()?.cancelAllWork()
        resetSessionState()
        isPaid = false
        flags.clear()
    }

    fun setPaid(isPaid: Boolean) {
        this.isPaid = isPaid
    }

    /** Stops the work under this tag and keeps it from being scheduled again this session. */
    fun setFlag(tag: String) {
        flags.add(tag)
        getWorkManager()?.cancelAllWorkByTag(tag)
    }

    fun refreshPaidFeatures() {
        PaymentManager.refreshPayments()
    }

    /** Schedules the free AI assistant reminder after the given delay, unless the user has paid. */
    fun scheduleReminder(delayMillis: Long) {
        schedule(FreeAiAssistantWorker::class.java, AI_ASSISTANT_TAG, delayMillis)
    }

    /** Schedules the free spin notification; type 0 is the free spin, after delayMillis. */
    fun scheduleNotification(type: Int, delayMillis: Long) {
        if (type == 0) schedule(FreeSpinWorker::class.java, FREE_SPIN_TAG, delayMillis)
    }

    /** A user who dismissed the free spin push twice gets no more of them. */
    fun onFreeSpinPushesDismissed() {
        setFlag(FREE_SPIN_TAG)
    }

    /** The spin screen is open, so the pending free spin reminder is no longer needed. */
    fun onSpinScreenCreated() {
        getWorkManager()?.cancelAllWorkByTag(FREE_SPIN_TAG)
    }

    fun trackSessionStart() {
        AnalyticsManager.trackInternalEvent("session_start")
    }

    fun trackSessionResume() {
        AnalyticsManager.trackInternalEvent("session_resume")
    }

    fun trackProfileSession(profile: Profile) {
        AnalyticsManager.setProfileUserProperties(profile)
    }

    fun initSession() {
        paymentScreensShown++
    }

    fun load() {
        paymentScreensShown++
    }

    fun onPaymentScreenShown() {
        paymentScreensShown++
    }

    fun onOfferShown() {
        offersShown++
    }

    fun resetSessionState() {
        paymentScreensShown = 0
        offersShown = 0
    }

    private fun schedule(worker: Class<out androidx.work.ListenableWorker>, tag: String, delayMillis: Long) {
        if (isPaid || tag in flags) return
        val request = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .addTag(tag)
            .setInputData(Data.Builder()
                .putString("local_notifications_id", tag)
                .putString("current_user_id", ProfileManager.userId)
                .build())
            .build()
        getWorkManager()?.enqueueUniqueWork(tag + ProfileManager.userId, ExistingWorkPolicy.REPLACE, request)
    }
}
