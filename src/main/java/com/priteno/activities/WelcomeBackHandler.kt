/*
 * Decides what the auth screen does with the stored last-user data and the welcome-back data. A
 * guest login logs in again with freshly created guest credentials. Any other login shows the B2b
 * fragment, then either handles a pending password-reset deep link or saves the welcome-back data
 * and may show the welcome screen.
 */
package com.priteno.activities

import com.priteno.managers.AuthManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.MainUserData
import com.priteno.model.enums.DeepLinkAction
import com.priteno.server.model.TrackInstallData
import kotlin.jvm.internal.Lambda

internal class WelcomeBackHandler( private val activity: AuthActivity)
    : Lambda<Any>(2),
    Function2<MainUserData,TrackInstallData.WelcomeBackData,Any> {
    override fun invoke(lastUserData: MainUserData, welcomeBackData:TrackInstallData.WelcomeBackData): Any {
             // a guest account signs in again with the stored guest credentials
             if ((lastUserData.login?.contains("guest.app.example") ?: false)){
                  val gd = ProfileManager.createGuestLogin()
                 AuthManager.login( gd.email,  gd.password,  AuthManager.AuthType.GUEST_REG )
             }
             else {
                 AppManager.showB2bFragment()

                 // a pending deep link takes precedence over the welcome back flow
                 if (DeepLinkManager.pendingAction != null) {
                     // Only the two reset-password actions are handled here. Any other pending
                     // action is left pending, and the welcome screen is not shown.
                     if (DeepLinkManager.pendingAction == DeepLinkAction.RESET_PASSWORD ||
                         DeepLinkManager.pendingAction == DeepLinkAction.RESET_PASSWORD_VIA_SMS) DeepLinkManager.handlePendingAction()

                 } else {
                     // Only real welcome-back data replaces the saved last-user data. The empty
                     // instance leaves it untouched.
                     if (welcomeBackData != TrackInstallData.WelcomeBackData.EMPTY_WELCOME_BACK_DATA) {
                         AuthManager.saveLastUserData(MainUserData(userName = welcomeBackData.screenName,
                             userPhotoUrl = welcomeBackData.photo, authType = welcomeBackData.loginType,
                             gender = welcomeBackData.gender))
                         // This is copied onto lastUserData as well, so the check below sees the
                         // new login type even if the stored one was null.
                         lastUserData.authType = welcomeBackData.loginType
                     }
                     // The welcome screen needs both the intent extra (false when it is absent)
                     // and a known auth type.
                     if (activity.intent.getBooleanExtra("need_to_show_welcome_screen", false) &&
                         lastUserData.authType != null) AppManager.showV2Welcome()
                 }
             }
        // Returns a new plain object. No computed value is passed back.
        return Any()
    }

}
