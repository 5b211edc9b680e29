/*
 * The auth screen's activity. On creation it sends a restored instance to StartActivity, and it
 * resets auth state unless a password-reset deep link is pending. It subscribes to two-step-auth
 * and session events through a gate driven by activeSubject, which onPause sets to false and
 * onResume sets to true. A tracking-ready stream drives the loading animation. All subscriptions
 * are released in onDestroy.
 */
package com.priteno.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.priteno.R
import com.priteno.databinding.LottieFragmentBinding
import com.priteno.managers.AppVersionChecker
import com.priteno.managers.AuthManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.TikTokAuthManager
import com.priteno.managers.TrackingManager
import com.priteno.model.enums.DeepLinkAction
import com.priteno.utils.DisposableHolder
import com.priteno.utils.KeyboardVisibilityListener
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject

class AuthActivity : BaseActivity(), BaseActivity.NetworkObserver {

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.lottie_fragment

    /**
     * Collects the event subscriptions made in onCreate, including nested profile and welcome-back
     * ones, so that onDestroy can clear them together.
     */
    internal val disposables = DisposableHolder()

    /**
     * Starts false, so the gate delivers nothing before the first onResume; being a
     * BehaviorSubject, it hands its current value to each new subscriber.
     */
    private val activeSubject = BehaviorSubject.createDefault(false)

    private var binding: LottieFragmentBinding? = null
    /**
     * Kept apart from disposables and disposed on its own in onDestroy.
     */
    private var loadingDisposable: Disposable? = null

    override fun setupContentView() {
        binding = LottieFragmentBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TikTokAuthManager.init(this)

        // A non-null bundle means the activity is being recreated, so the user is sent to
        // StartActivity and the task's activities are finished.
        savedInstanceState?.apply {
            startActivity(Intent(this@AuthActivity, StartActivity::class.java))
            finishAffinity()
        }

        // Keeps auth state only for the two reset-password actions; for example, a null action or
        // any other action leads to resetState.
        if (DeepLinkManager.pendingAction == null ||
                DeepLinkManager.pendingAction != DeepLinkAction.RESET_PASSWORD &&
                DeepLinkManager.pendingAction != DeepLinkAction.RESET_PASSWORD_VIA_SMS) {
            AuthManager.resetState()
        }

        intent?.let {
            TikTokAuthManager.handleAuthResult(it)
        }

        KeyboardVisibilityListener(this)
        MediaUploadManager.setActivity(this)

        // Events arriving while the activity is in the background are held back until it is resumed.
        AuthManager.observeTwoStepAuth()
                .window(activeSubject.filter(HiddenUiFilter.instance))
                .concatMap { windowed ->
                    activeSubject.filter { it }
                            .take(1)
                            .flatMap { windowed }
                }
                .subscribe(TwoStepAuthHandler.instance).apply { disposables.addDisposable(this)  }

        AuthManager.observeSessionEvents()
                .window(activeSubject.filter(HiddenUiFilterB.instance))
                .concatMap { windowed ->
                    activeSubject.filter { it }
                            .take(1)
                            .flatMap { windowed }

                }.subscribe(Consumer<AuthManager.SessionEvent> { sessionEvent ->
                    when (sessionEvent) {
                        AuthManager.SessionEvent.AUTH -> {
                            AuthManager.setAuthorizing(false)
                            // Takes the first profile that passes NonEmptyProfileFilter2 and hands
                            // it to AuthProfileHandler; errors go to an empty consumer and are
                            // dropped.
                            disposables.addDisposable(ProfileManager.observeProfile()
                                    .filter(NonEmptyProfileFilter2)
                                    .take(1)
                                    .subscribe(AuthProfileHandler(this), Functions.emptyConsumer()))
                        }
                        AuthManager.SessionEvent.NO_SESSION, AuthManager.SessionEvent.LOGOUT ->{
                            if (!AuthManager.isRestoring()) {
                                // combineLatest waits until both the auth state and the
                                // welcome-back flag have emitted before WelcomeBackHandler runs,
                                // once: later events come through the pause gate above.
                                Observable.combineLatest(
                                        AuthManager.observeAuthState(),
                                        TrackingManager.observeWelcomeBack(),
                                        WelcomeBackHandler(this)
                                ).take(1).subscribe().apply { disposables.addDisposable(this) }
                            }
                        }
                        else -> {}
                    }
                }).apply { disposables.addDisposable(this) }

        // True shows the list layout and plays the animation; false hides the layout and cancels
        // the animation.
        loadingDisposable = TrackingManager.observeTrackingReady()
                .subscribe(Consumer<Boolean> { isReady ->
                    binding?.listLayout?.visibility = if (isReady) View.VISIBLE else View.GONE
                    if (isReady) binding?.loadingAnimation?.playAnimation() else binding?.loadingAnimation?.cancelAnimation()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clearDisposables()
        loadingDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Opens a new window in the gated streams, so events from now on are held.
        activeSubject.onNext(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs a version check on every resume, before held events are released.
        AppVersionChecker.checkAppVersion()
        // Releases any events buffered while paused.
        activeSubject.onNext(true)
    }
}
