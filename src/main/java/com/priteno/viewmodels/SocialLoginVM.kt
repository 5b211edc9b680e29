/*
 * Drives the social sign-in screen: a background video, a progress value tied to a MotionLayout
 * transition, and the login, Facebook and TikTok entry points, each logged to analytics. The
 * player is built and prepared in init, starts in subscribeToState and pauses in
 * clearSubscriptions. releasePlayer tears it down with the last raw data source. While subscribed,
 * the view model mirrors the Facebook-connect flag into loadingState and shows auth alerts as
 * error dialogs. It also offers the old-account dialog for the first nonempty deep-link action.
 */
package com.priteno.viewmodels

import android.app.Application
import android.net.Uri
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.DialogManager
import com.priteno.managers.FacebookLoginManager
import com.priteno.managers.TikTokAuthManager
import com.priteno.model.enums.analytics.RegAction
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.AuthAlert.AlertTextType
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource

open class SocialLoginVM(application: Application) : SocialRegistrationViewModel(application) {
    val player = ObservableField<ExoPlayer>()
    /**
     * Last raw-resource source handed to the player, kept so it can be closed when replaced or on
     * release.
     */
    private var currentDataSource: RawResourceDataSource? = null

    /**
     * Transition progress from 0 to 1, moved only by transitions whose state id is R.id.login.
     */
    val progress = ObservableFloat(0f)
    /**
     * Starts true, then follows ConfigManager's Facebook-connect flag once state is subscribed.
     */
    val loadingState = ObservableBoolean(true)

    /**
     * Reports 0 on start, the live fraction while moving and 1 on completion, and updateProgress
     * drops events for other states.
     */
    val transitionListener = object : MotionLayout.TransitionListener {

        override fun onTransitionCompleted(motionLayout: MotionLayout, stateId: Int) {
            updateProgress(1f, stateId)
        }

        override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, stateId: Int, value: Float) {
            updateProgress(value, stateId)
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
        }

        override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, stateId: Int) {
            updateProgress(0f, stateId)
        }
    }

    init {
        // The clip is chosen from PrefsStore once, at creation, so later changes to the flag don't
        // switch it.
        val uri = RawResourceDataSource.buildRawResourceUri(
                if (PrefsStore.isCommercialTraffic) R.raw.login_commercial_traffic_background else R.raw.login_regular_background)
        player.set(ExoPlayer.Builder(app, DefaultRenderersFactory(app)).build().apply {
            repeatMode = 2
            // The lambda is the upstream factory given to DefaultDataSource.Factory, and each call
            // goes through openVideoSource.
            setMediaSource(ProgressiveMediaSource.Factory(DefaultDataSource.Factory(app) { openVideoSource(uri) }).createMediaSource(MediaItem.fromUri(uri)))
            prepare()
        })
    }

    /**
     * Closes the previous source before creating a new one, so only the newest is tracked and
     * later closed by releasePlayer.
     */
    private fun openVideoSource(uri: Uri): RawResourceDataSource {
        currentDataSource?.close()
        currentDataSource = RawResourceDataSource(app)
        return currentDataSource!!
    }

    /**
     * Opens the login fragment with no argument and logs the LOGIN registration action.
     */
    open fun onLoginClicked() {
        AppManager.showLoginFragment(null)
        AnalyticsManager.logSignUp(RegAction.LOGIN)
    }

    fun loginWithFacebook() {
        FacebookLoginManager.requestLoginPermissions(SetFlagAction(this))
        AnalyticsManager.logSignUpMethod(RegMethod.FACEBOOK)
    }

    fun loginWithTikTok() {
        TikTokAuthManager.startAuth()
        AnalyticsManager.logSignUpMethod(RegMethod.TIK_TOK)
    }

    /**
     * Rewinds to the default position without releasing the player, so the video restarts when the
     * view returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player.get()?.seekToDefaultPosition()
    }

    override fun usesSwipe(): Boolean {
        AppManager.onBackPressed()
        return true
    }

    /**
     * After this, player is null, so the later play and pause calls in subscribeToState and
     * clearSubscriptions do nothing.
     */
    fun releasePlayer() {
        player.get()?.stop()
        player.get()?.release()
        player.set(null)
        currentDataSource?.close()
    }

    /**
     * Resumes playback each time state is subscribed, and clearSubscriptions pauses it again.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        player.get()?.playWhenReady = true

        subscriptions.addDisposable(ConfigManager.observeFacebookConnectEnabled()
                .subscribe({ loadingState.set(it) }))

        subscriptions.addDisposable(AuthManager.observeAlertText()
                .filter { it != AlertTextType.NONE }
                .subscribe({
                    val errorMessage = app.getString(it.textAlert)
                    DialogManager.showErrorMessage(errorMessage)
                    // Resetting to NONE is dropped by the filter above, so each alert is shown
                    // once.
                    AuthManager.setAlertText(AlertTextType.NONE)
                }))
        // take(1) limits this subscription to the first nonempty action.
        subscriptions.addDisposable(DeepLinkManager.observeActions()
                .filter { it.isNotEmpty() }
                .take(1)
                .subscribe ({
                    DialogManager.showOldAccountDialog(AuthTokenDialog(it))
                })
        )
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        player.get()?.playWhenReady = false
    }

    /**
     * For example, onTransitionChange with value 0.4 toward R.id.login sets progress to 0.4, and
     * any other state id leaves it unchanged.
     */
    private fun updateProgress(value: Float, int: Int) {
        if (int == R.id.login) {
            progress.set(value)
        }
    }

    /**
     * Runs the parent sign-out, then logs Snapchat as the sign-up method.
     */
    override fun signOutSnap() {
        super.signOutSnap()
        AnalyticsManager.logSignUpMethod(RegMethod.SNAPCHAT)
    }
}
