/*
 * MainActivity hosts the main screen. On creation it waits for the first version-check result,
 * then either shows the upgrade screen, restarts through StartActivity when it is being recreated,
 * or wires up auth, the managers, the first tab and intent dispatch. Push and local-notification
 * extras are handled by dispatchIntent once a non-empty profile arrives. Resume and pause switch
 * the light sensor and, while launch protection is on, hide the content behind the notification
 * container until the biometric result subject emits true. The subscriptions held in fields are
 * replaced before each resubscribe and disposed in onDestroy.
 */
package com.priteno.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import com.priteno.R
import com.priteno.adapters.MainPagerAdapter
import com.priteno.databinding.InAppNotificationBinding
import com.priteno.managers.ActivityCounterManager
import com.priteno.managers.AdManager
import com.priteno.managers.AppManager
import com.priteno.managers.AppVersionChecker
import com.priteno.managers.AuthManager
import com.priteno.managers.BiometricAuthManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.LightSensorManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.OwnProfilePopupManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.PushMessageManager
import com.priteno.managers.RateUsManager
import com.priteno.model.LocalNotificationData
import com.priteno.model.PushMessage
import com.priteno.server.model.profile.Profile
import com.priteno.utils.DisposableHolder
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.PrefsStore
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

/**
 * Several subscribe calls below drop their returned Disposable, and this annotation keeps lint
 * from flagging them.
 */
@SuppressLint("CheckResult")
class MainActivity : BaseActivity(), BaseActivity.NetworkObserver {
    override fun getLayoutResId() = R.layout.main_activity
    /**
     * Set in setupContentView, and every later use goes through null-safe calls.
     */
    private var binding: InAppNotificationBinding? = null
    private val disposables = DisposableHolder()
    /**
     * Holds the biometric-result subscription. onResume replaces it and onDestroy disposes it.
     */
    private var stateSubscription: Disposable? = null
    /**
     * Holds the light-sensor visibility subscription created at the end of the onCreate setup.
     */
    private var pendingSubscription: Disposable? = null

    override fun setupContentView() {
        binding = InAppNotificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    /**
     * Rebuilds the package's launch intent. CLEAR_TASK with CLEAR_TOP starts it in a fresh task,
     * discarding the current activity stack.
     */
    fun onAppRestart(view: View) {
        val launchIntent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(launchIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first version-check result is used; an error counts as no update required, so
        // the setup below still runs.
        ConfigManager.observeVersionBelowRequired()
            .onErrorReturnItem(false)
            .take(1)
            .subscribe({
                if (it == true) {
                    AppManager.showUpgrade()
                } else {
                    // A saved state means the activity is being recreated. The whole affinity
                    // stack is closed and the app starts again from StartActivity, and the return
                    // skips all setup below.
                    if (savedInstanceState != null) {
                        startActivity(Intent(this, StartActivity::class.java))
                        finishAffinity()
                        return@subscribe
                    }

                    // Any auth-state emission replaces this screen with AuthActivity.
                    // It is subscribed before the refresh below so a state emitted by that refresh
                    // reaches it.
                    disposables.addDisposable(AuthManager.observeAuthState().subscribe {
                        startActivity(Intent(this, AuthActivity::class.java))
                        finish()
                    })

                    AuthManager.refreshAuthState()

                    // Hands this activity to each manager, so these calls need the activity to be
                    // created.
                    MediaUploadManager.setActivity(this@MainActivity)
                    ActivityCounterManager.initialize(this@MainActivity)
                    KeyboardVisibilityListener(this@MainActivity)
                    RateUsManager.attach(this@MainActivity)
                    LikeBookManager.subscribeAuthEvents()
                    OwnProfilePopupManager.subscribeToLogout()

                    AdManager.initialize(this@MainActivity)

                    // A "main_activity_item" extra picks the opening tab, and in that case push
                    // extras are not dispatched. Without it, LIKE_BOOK is shown and the intent
                    // goes to dispatchIntent.
                    if (savedInstanceState == null) {
                        intent.let { intent ->
                            if (intent.hasExtra("main_activity_item")) {
                                // From TIRAMISU on, the typed overload is used. Below it, the safe
                                // cast turns a wrong type into null, so no tab is shown.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    intent.getSerializableExtra("main_activity_item", MainPagerAdapter.Tab::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    intent.getSerializableExtra("main_activity_item") as? MainPagerAdapter.Tab
                                }?.let {
                                    AppManager.showTabFragment(it)
                                }
                            } else {
                                AppManager.showTabFragment(MainPagerAdapter.Tab.LIKE_BOOK)
                                dispatchIntent(intent)
                            }
                        }
                    }
                    // A deep link recorded before this point is acted on only after the tab and
                    // intent setup above.
                    if (DeepLinkManager.pendingAction != null) {
                        DeepLinkManager.handlePendingAction()
                    }
                    // dispatchIntent keeps its own reference to the intent, so clearing the
                    // activity's intent here does not affect its deferred handling.
                    intent = null
                    pendingSubscription?.dispose()
                    // The previous subscription is disposed first so setup never leaves two
                    // running. A true value sets FLAG_SECURE and marks the light sensor enabled in
                    // the profile state; false clears both.
                    pendingSubscription = LightSensorManager.visibilityObservable.subscribe {
                        if (it) {
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_SECURE,
                                WindowManager.LayoutParams.FLAG_SECURE
                            )
                            MainAppManager.profileState?.isLightSensorEnabled?.set(true)
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                            MainAppManager.profileState?.isLightSensorEnabled?.set(false)
                        }
                    }
                }
            }, Functions.emptyConsumer<Throwable>())
    }

    override fun onDestroy() {
        super.onDestroy()
        LikeBookManager.clearSearchDisposable()
        // Clears the in-app notification view, then disposes every subscription this activity
        // holds and nulls the fields.
        binding?.notificationView?.clearAll()
        disposables.clearDisposables()
        stateSubscription?.dispose()
        stateSubscription = null
        pendingSubscription?.dispose()
        pendingSubscription = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-registers this instance with AppManager before handling the new intent.
        AppManager.setActivity(this)
        intent?.let { dispatchIntent(it) }
        this.intent = null
    }

    // Handles push payloads once a real profile has been loaded
    private fun dispatchIntent(intent: Intent) {
        // Skips Profile.EMPTY_PROFILE and acts on the first real profile only. If none is ever
        // emitted, the intent is never handled.
        ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }
            .take(1).subscribe { profile ->
                if (intent.hasExtra("push_message")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("push_message", PushMessage::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra("push_message") as? PushMessage
                    }?.also { pushMessage ->
                        val pushAction =
                            if (intent.hasExtra("pushAction")) PushMessage.PushAction.getAction(
                                intent.getStringExtra("pushAction")
                            ) else null
                        // pushTC is read only when a pushAction extra exists. Otherwise, or when
                        // the string is null, it becomes "".
                        val pushTC =
                            if (intent.hasExtra("pushAction")) intent.getStringExtra("pushTC")
                                ?: "" else ""
                        PushMessageManager.handleNotificationTap(pushMessage, pushAction, pushTC)
                    }
                } else if (intent.hasExtra("push_local_message")) {
                    // A "push_message" extra takes precedence, so a local message in the same
                    // intent is ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("push_local_message", LocalNotificationData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra("push_local_message") as? LocalNotificationData
                    }?.also {
                        // The local notification is scheduled with the profile that released the
                        // filter above.
                        PushMessageManager.scheduleLocalNotification(it, profile)
                    }
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // The sensor stays off while paused. With launch protection on, the content is hidden
        // before the app leaves the foreground.
        LightSensorManager.setEnabled(false)
        if(PrefsStore.isLaunchProtectionOn){
            binding?.notificationContainer?.visibility = View.VISIBLE
            binding?.contentLayout?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        LightSensorManager.setEnabled(true)
        AppVersionChecker.checkAppVersion()

        // Starts hidden on every resume when protection is on, until a biometric result arrives.
        if (PrefsStore.isLaunchProtectionOn) {
            binding?.notificationContainer?.visibility = View.VISIBLE
            binding?.contentLayout?.visibility = View.GONE
        }
        val powerManager = getSystemService(POWER_SERVICE) as? PowerManager

        // Disposing before resubscribing keeps repeated resumes from stacking subscribers. true
        // shows the content; false keeps the container covering it.
        stateSubscription?.dispose()
        stateSubscription = BiometricAuthManager.resultSubject.subscribe {
            if (it) {
                binding?.notificationContainer?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.VISIBLE
            } else {
                binding?.notificationContainer?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.GONE
            }
        }
        // Ask for biometric unlock only while the screen is on
        if(PrefsStore.isLaunchProtectionOn && powerManager?.isInteractive == true) {
            // Both callbacks are empty, so the outcome reaches the UI only through resultSubject
            // above.
            BiometricAuthManager.authenticate({}, {})
        }
    }
}
