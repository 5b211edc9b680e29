/*
 * Drives a social sign-up screen: it builds the clickable terms and privacy text, reacts to
 * login-kit callbacks, and turns Facebook, TikTok and login-kit results into registration calls
 * while toggling loading. loginCallback is attached in onStop and detached in onDestroyView. A
 * successful login passes its token through authorizeSnap to SnapLoginCallback. subscribeToState
 * wires three AuthManager streams into the shared subscriptions container.
 */
package com.priteno.viewmodels

import android.app.Application
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.formatClickableSpan
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.RegAction
import com.priteno.server.model.FbRegBody
import com.priteno.server.model.TikTokRegBody
import com.priteno.setClickableSpanByText
import com.belrorix.loginkit.SnapLoginProvider
import com.belrorix.loginkit.LoginKit
import com.belrorix.loginkit.LoginStateListener
import com.belrorix.loginkit.UserDataQuery
import io.reactivex.internal.functions.Functions

open class SocialRegistrationViewModel(app: Application) : BaseViewModel2(app) {

    private val loginKit: LoginKit = SnapLoginProvider.get(app)

    val termsText: SpannableString

    val loading = ObservableBoolean()

    /**
     * Only onLoginSucceeded and onLoginFailed touch loading: onLoginSucceeded shows it and starts
     * authorization with the token, onLoginFailed clears it.
     */
    private val loginCallback = object : LoginStateListener {

        override fun onLoginSucceeded(token: String) {
            loading.set(true)
            authorizeSnap(token, this@SocialRegistrationViewModel)
        }

        override fun onLogout() {
        }

        override fun onLoginStart() {
        }

        override fun onLoginFailed(error: A1.b_2) {
            loading.set(false)
        }
    }

    init {
        val termsString = app.getString(R.string.reg_term_condition_part)
        val abstractString = app.getString(R.string.reg_term_abstract_part)
        val abstract = app.getString(R.string.social_reg_terms_template)
        // The template gets termsString as a clickable span that opens the terms page, then
        // abstractString is made clickable for the privacy page; each !! throws if a helper
        // returns null.
        termsText = abstract.formatClickableSpan(termsString) {
            AppManager.showTermsPage()
            AnalyticsManager.logSignUp(RegAction.TERMS)
        }!!.setClickableSpanByText(abstractString) {
            AppManager.showPrivacyPage()
            AnalyticsManager.logSignUp(RegAction.PRIVACY)
        }!!
    }

    /**
     * Clears the stored token first, then calls start on the kit; it is open so subclasses can
     * change it.
     */
    open fun signOutSnap() {
        loginKit.clearToken()
        loginKit.start()
    }

    companion object {

        /**
         * Requests the display name and external id, and hands the reply, together with the
         * original token, to SnapLoginCallback.
         */
        private fun authorizeSnap(code: String, viewModel: SocialRegistrationViewModel) {
            with(viewModel) {
                // When loginKit.isUserLoggedIn() returns false, no request is made.
                if (loginKit.isUserLoggedIn()) {
                    val userDataQuery = UserDataQuery.Builder(null)
                    userDataQuery.withDisplayName()
                    userDataQuery.withExternalId()
                    loginKit.fetchUserData(userDataQuery.build(), SnapLoginCallback(code, viewModel))
                }
            }
        }
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Each AUTH session event clears loading and adds a fresh profile subscription, so
        // repeated AUTH events stack subscriptions; profile values go to PaidFeatureCheck and
        // errors are dropped.
        subscriptions.addDisposable(AuthManager.observeSessionEvents().filter { it == AuthManager.SessionEvent.AUTH }
                                            .subscribe {
                                                loading.set(false)
                                                subscriptions.addDisposable(ProfileManager.observeProfileWithCount()
                                                                                    .subscribe(PaidFeatureCheck::invoke, Functions.emptyConsumer()))
                                            })
        // Only results carrying an access token pass, and loading is cleared before registering.
        subscriptions.addDisposable(AuthManager.observeFbRegistration().filter { it.accessToken != null }.subscribe { reg ->
            loading.set(false)
            reg.accessToken?.let {
                // Reset the pending Facebook result before registering with it
                AuthManager.getFbRegistrationSubject().onNext(FbRegBody(null))
                // registerFacebook may return null, in which case nothing runs; failures are
                // reported to AuthManager.onAuthFailed.
                AuthManager.registerFacebook(reg)
                        ?.subscribe({ }, { AuthManager.onAuthFailed(it) })
            }
        })
        // distinct drops any result equal to one already seen, so a repeated TikTok result
        // registers only once.
        subscriptions.addDisposable(AuthManager.observeTikTokResults().distinct().subscribe {
            // Registration needs both the auth code and the code verifier; otherwise the result is
            // ignored and loading is left untouched.
            if (it.authCode.isNotEmpty() && it.codeVerifier.isNotEmpty()) {
                loading.set(true)
                AuthManager.registerTikTok(ResetFlagAction(this), TikTokRegBody(accessToken = it.authCode,
                        tiktokUserAccessCodeVerifier = it.codeVerifier))
            }
        })
    }

    /**
     * Registers the listener here and does not call super.
     */
    final override fun onStop() {
        loginKit.addLoginStateListener(loginCallback)
    }

    override fun onDestroyView() {
        loginKit.removeLoginStateListener(loginCallback)
    }
}
