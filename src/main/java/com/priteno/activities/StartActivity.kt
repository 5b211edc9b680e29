/*
 * Runs the splash screen, which plays the logo animation and then sends the user to the upgrade
 * screen, the offline helper, the auth flow or the like book. Four inputs are merged with
 * combineLatest: a logo-finished signal, session events from AuthManager, the connection state and
 * the first force-update flag. The routing runs only once each has emitted at least once, and
 * again whenever the session or connection value changes. Connectivity changes also handle a
 * launch deep link once and trigger the session check. Each subscription is kept in its own holder
 * so it can be cleared on its own, and all are released in onDestroy.
 */
package com.priteno.activities

import com.priteno.R

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.priteno.databinding.FragmentScreenBinding
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AuthManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.DeepLinkAction
import com.priteno.server.model.profile.Profile
import com.priteno.utils.ConnectivityReceiver
import com.priteno.utils.DebugLogger
import com.priteno.utils.DisposableHolder
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
class StartActivity : BaseActivity() {

    override fun getLayoutResId() = R.layout.activity_start

    private val disposables = DisposableHolder()
    /**
     * Holds only the connectivity subscription, so it can be cleared separately from the routing
     * subscription.
     */
    private val networkDisposables = DisposableHolder()
    /**
     * The single pending subscription that waits for a deep-link login token; observeSessionToken
     * replaces it.
     */
    private var tokenDisposable: Disposable? = null
    /**
     * Holds the two nested profile subscriptions started by an AUTH event, so a repeated AUTH
     * event can drop both before starting again.
     */
    private val profileDisposables = DisposableHolder()
    /**
     * A PublishSubject keeps no past values, so anything emitted before the combineLatest
     * subscription in onCreate would be lost.
     */
    private val logoAnimationEndSubject: PublishSubject<Boolean> = PublishSubject.create()
    private var binding: FragmentScreenBinding? = null
    private val connectionSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * True while the connection is up; it limits the deep-link and session-check step to the
     * moment the connection comes up.
     */
    private var isNetworkReady = false
    /**
     * Leaves the splash for the auth flow. It runs as the 5 s first-launch timeout and also when
     * the profile-count stream fails.
     */
    private val splashTimeoutAction: () -> Unit = {
        binding?.animationView?.cancelAnimation()
        binding?.fragmentContainer?.visibility = View.GONE
        AppManager.openAuth(true)
    }
    /**
     * Only splashTimeoutAction is posted on this handler, so onStop can clear it without touching
     * other handlers.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun setupContentView() {
        binding = FragmentScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate inflates any views.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        AuthManager.initSession()

        // Wait until the logo animation has ended and the session, connection and force update states are known
        val observable1 = AuthManager.observeSessionEvents()
        // Only the first force-update value is used, and an error counts as no update required.
        // Later config changes do not reroute this screen.
        val observable2 = ConfigManager.observeVersionBelowRequired().onErrorReturnItem(false).take(1)

        // combineLatest emits nothing until every source has a value, so no route is chosen before
        // the logo delay has passed and the connection state is known.
        val observable = Observable.combineLatest(logoAnimationEndSubject,
            observable1, connectionSubject, observable2,
            { isLogoAnimateEnd, event, isNetworkConnect, isForceUpdateAvailable ->
                if (isLogoAnimateEnd) {
                    if (isForceUpdateAvailable == true) {
                        binding?.fragmentContainer?.visibility = View.VISIBLE
                        AppManager.showUpgrade()
                    } else {
                        if (isNetworkConnect) {
                            // Route by the session state
                            when (event) {
                                AuthManager.SessionEvent.NO_SESSION -> {
                                    observeSessionToken()

                                    // On first launch with no session, the white loader plays and
                                    // auth opens after 5000 ms, unless onStop removes the callback
                                    // first.
                                    if (PrefsStore.isFirstLaunch) {
                                        binding?.content?.visibility = View.VISIBLE
                                        binding?.divider?.visibility = View.VISIBLE
                                        binding?.animationView?.setAnimation("loader_animation_white.lottie")
                                        binding?.animationView?.playAnimation()
                                        handler.postDelayed(splashTimeoutAction, 5000)
                                        AnalyticsManager.logFirstLaunch()
                                    } else {
                                        binding?.fragmentContainer?.visibility = View.GONE
                                        AppManager.openAuth(true)
                                    }
                                }

                                AuthManager.SessionEvent.AUTH -> {
                                    // Emits an empty deep-link action. Because of the isNotEmpty
                                    // filter, this does not trigger the token login in
                                    // observeSessionToken.
                                    DeepLinkManager.emitEmptyAction()

                                    val profileObservable =
                                        ProfileManager.observeProfile()
                                            .filter { it != Profile.EMPTY_PROFILE }
                                            .take(1)
                                    // Clearing first means each AUTH emission leaves at most one
                                    // pending profile chain.
                                    profileDisposables.clearDisposables()
                                    // Waits for the first profile that is not EMPTY_PROFILE. The
                                    // routing decision then comes from observeProfileWithCount,
                                    // which is subscribed inside this callback and kept in the
                                    // same holder.
                                    profileDisposables.addDisposable(profileObservable.subscribe(
                                        {
                                            profileDisposables.addDisposable(ProfileManager.observeProfileWithCount()
                                                .subscribe(
                                                    { _isProfileCompleted ->
                                                        binding?.fragmentContainer?.visibility = View.GONE
                                                        //Open the auth flow (the sign-up funnel) when the profile still needs filling or the funnel was started,
                                                        //otherwise open the like book
                                                        if (_isProfileCompleted || PrefsStore.isFunnelStarted) AppManager.openAuth(
                                                            true
                                                        )
                                                        else AppManager.openLikeBook()
                                                    },
                                                    { splashTimeoutAction() }
                                                ))
                                        },
                                    ))
                                }

                                // With a two-step session, this opens auth at once, with no
                                // profile or first-launch check.
                                AuthManager.SessionEvent.TWO_STEP_AUTH -> AppManager.openAuth(
                                    true
                                )
                                else -> {}
                            }
                        } else {
                            // When the connection is down and no upgrade is required, the helper
                            // fragment is shown in place of any routing.
                            binding?.fragmentContainer?.visibility = View.VISIBLE
                            AppManager.showHelperFragment()
                            AnalyticsManager.logConnectionFail()
                        }
                    }
                }
            }
        )

        // Both handlers are empty, so an error in any combined stream ends the routing silently.
        disposables.addDisposable(
            observable.subscribe(
                { },
                { }
            )
        )

        binding?.apply {
            overlayAnimation.setAnimation("splash_animation.lottie")
            imageView.visibility = View.VISIBLE
            overlayAnimation.visibility = View.VISIBLE

            imageView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(400)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
            overlayAnimation.playAnimation()
        }
        // This is a separate handler from the field, so onStop does not cancel the logo signal.
        // The delay is 4000 ms when the stored flag is set and 6000 ms otherwise.
        Handler(Looper.getMainLooper()).postDelayed({
            logoAnimationEndSubject.onNext(true)
        }, if (PrefsStore.isHandleStartAnimDuration) 4000L else 6000L)

        // The flag is read above before it is marked here, so this launch's delay depends on the
        // value left by earlier launches.
        PrefsStore.markHandleStartAnimDuration()

        // This is subscribed after the combineLatest subscription, so the first connection state
        // reaches connectionSubject while routing is already listening.
        val disposable = ConnectivityReceiver.observeConnection()
            .subscribe({ state ->
                if (state == ConnectivityReceiver.ConnectionState.CONNECTED) {
                    // Runs only when the connection goes from down to up. For example, connect,
                    // disconnect and connect again calls checkSession twice.
                    if (!isNetworkReady) {
                        isNetworkReady = true
                        // A recreated activity skips the launch intent, so a link is not resolved
                        // a second time after recreation.
                        if (savedInstanceState == null) {
                            handleDeepLink(intent)
                        }
                        // The session check is skipped only for RESET_PASSWORD.
                        // RESET_PASSWORD_VIA_SMS still triggers checkSession.
                        if (DeepLinkManager.pendingAction != DeepLinkAction.RESET_PASSWORD) {
                            AuthManager.checkSession()
                        }
                    }
                    connectionSubject.onNext(true)
                } else if (state == ConnectivityReceiver.ConnectionState.DISCONNECTED) {
                    isNetworkReady = false
                    connectionSubject.onNext(false)
                }
            }, { err -> ErrorLogger.logError(err, DebugLogger, "networkState", err) })

        networkDisposables.addDisposable(disposable)
        intent = null
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clearDisposables()
        networkDisposables.clearDisposables()
        profileDisposables.clearDisposables()
        tokenDisposable?.dispose()
    }

    /**
     * Logs in with the first non-empty deep-link action, then stops. Any earlier waiting
     * subscription is disposed, so only one login can fire.
     */
    private fun observeSessionToken() {
        val disposable = DeepLinkManager.observeActions()
            .filter { it.isNotEmpty() }
            .take(1)
            .subscribe { AuthManager.loginWithToken(it) }

        tokenDisposable?.dispose()
        tokenDisposable = disposable
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
        // Clears the activity's intent once the link has been passed to DeepLinkManager.
        this.intent = null
    }

    /**
     * DeepLinkManager.resolveDeepLink sets pendingAction. Both reset-password variants are then
     * passed to AuthManager, and any other action is left for later handling.
     */
    private fun handleDeepLink(intent: Intent?) {
        intent?.data?.let { data ->
            DeepLinkManager.resolveDeepLink(data)
            val pendingAction = DeepLinkManager.pendingAction
            if (pendingAction == DeepLinkAction.RESET_PASSWORD || pendingAction == DeepLinkAction.RESET_PASSWORD_VIA_SMS) {
                AuthManager.handleResetPasswordLink()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // removeCallbacksAndMessages(null) below also removes everything else queued on this
        // handler. This includes the first-launch timeout, so it does not fire after the screen
        // stops.
        handler.removeCallbacks(splashTimeoutAction)
        handler.removeCallbacksAndMessages(null)
    }
}
