/*
 * Backs an Instagram sign-in screen: it builds the authorization URL once at construction from
 * string resources and the redirect value from AuthManagerInstagram. It also hands out a new web
 * chrome client and an OAuthRedirectClient bound to this view model. Leaving the screen by back
 * navigation or swipe first shows a warning dialog, and the fragment is popped from there.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManagerInstagram
import com.priteno.managers.DialogManager
import com.priteno.model.enums.analytics.AnalyticsPlacement

class InstagramAuthViewModel(application: Application) : BaseViewModel(application) {
    internal val clientId: String
    val authUrl: String
    override val text2 = ObservableField<String>(app.getString(R.string.fail_auth))

    var placement: AnalyticsPlacement? = null
    var connecting = false

    init {
        clientId = AuthManagerInstagram.getApiUrl(app)
        // The redirect_uri is the same value stored in clientId, and the query asks for a code
        // response, touch display and the user_profile and user_media scopes.
        authUrl = StringBuilder().append(app.getString(R.string.instagram_api_url)).append(app.getString(R.string.instagram_api_endpoint))
                .append("&redirect_uri=").append(AuthManagerInstagram.getApiUrl(app)).append("&response_type=code&display=touch&scope=user_profile,user_media").toString()
    }

    override fun resetNavigation() {
        DialogManager.showWarningDialog(object : DialogContract() {
            // Only a positive click pops the fragment in this contract.
            override fun onPositiveClick() {
                AppManager.popFragmentIfPossible()
            }
        })
    }

    override fun usesSwipe(): Boolean {
        // Swipe opens the same confirm-before-pop dialog, and true is returned whatever the user
        // later chooses.
        resetNavigation()
        return true
    }

    fun createHelper(): CustomWebChromeClient {
        return com.priteno.viewmodels.CustomWebChromeClient()
    }

    fun createAuthHandler(): OAuthRedirectClient {
        return OAuthRedirectClient(this)
    }
}
