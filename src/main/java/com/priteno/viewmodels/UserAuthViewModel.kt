/*
 * Drives a login screen for a remembered account. Every user data emission sets a gender-based
 * default avatar, the name, the photo and a login button styled through AuthButtonUi for the
 * stored auth type, with EMAIL_UI as the fallback. The latest emission is kept so that
 * onLoginClick can start the sign-in flow matching that auth type.
 */
package com.priteno.viewmodels

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.managers.FacebookLoginManager
import com.priteno.managers.TikTokAuthManager
import com.priteno.model.MainUserData
import com.priteno.server.model.profile.Gender

class UserAuthViewModel(app: Application) : SocialRegistrationViewModel(app) {

    /**
     * Holds the latest emission for onLoginClick; it stays null until the first one arrives.
     */
    private var userData: MainUserData? = null
    val userName = ObservableField<String>()
    val defaultAvatar: ObservableField<Drawable> = ObservableField()
    /**
     * Changes only when an emission carries a non-null URL, so a later null keeps the previous
     * photo.
     */
    val userPhotoUrl = ObservableField("")

    val loginButtonText = ObservableField<String>()
    /**
     * Holds a color resource id at first, but after the first emission with an auth type it holds
     * the color value resolved by ContextCompat.getColor.
     */
    val loginButtonTextColor = ObservableInt(R.color.popupCancelButtonTextMain)
    val loginButtonBg = ObservableInt(R.drawable.default_signup_button)
    val loginButtonIcon = ObservableInt(R.drawable.default_signup_button)

    init {
        subscriptions.addDisposable(AuthManager.observeUserData()
            .subscribe { userData ->
                defaultAvatar.set(
                    ResourcesCompat.getDrawable(
                        app.resources,
                        if (userData.gender == Gender.MALE) R.drawable.male_default else R.drawable.female_default,
                        null
                    )
                )
                // Stored before the UI fields are set, so a click made during the update already
                // sees this data.
                setUserData(userData)
                userName.set(userData.userName)
                userData.userPhotoUrl?.let { userPhotoUrl.set(it) }

                // With no auth type, the button fields keep their previous values.
                userData.authType?.let { authType ->
                    val uiButton = AuthButtonUi.fromType(authType)
                        ?: AuthButtonUi.EMAIL_UI

                    loginButtonText.set(app.getString(uiButton.btnText))
                    loginButtonTextColor.set(
                        ContextCompat.getColor(
                            app,
                            uiButton.btnTextColor
                        )
                    )
                    loginButtonBg.set(uiButton.btnBg)
                    loginButtonIcon.set(uiButton.btnIcon)
                }
            })
    }

    private fun setUserData(newUserData: MainUserData?) {
        userData = newUserData
    }

    fun onLoginClick() {
        // Does nothing when there is no data or no auth type yet.
        userData?.authType?.apply {
            when (this) {
                AuthManager.AuthType.SNAPCHAT -> {
                    signOutSnap()
                }
                AuthManager.AuthType.FB -> {
                    FacebookLoginManager.requestLoginPermissions(
                        SetFlagAction(this@UserAuthViewModel)
                    )
                }
                AuthManager.AuthType.EMAIL, AuthManager.AuthType.PHONE -> {
                    // Passes the stored login, which may be null.
                    AppManager.showLoginFragment(userData?.login)
                }
                AuthManager.AuthType.TIK_TOK -> {
                    TikTokAuthManager.startAuth()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Navigates back as a side effect and always returns true.
     */
    override fun usesSwipe(): Boolean {
        AppManager.onBackPressed()
        return true
    }

    /**
     * Maps each auth type to the button's text, text color, background and icon resources.
     */
    enum class AuthButtonUi(
        val type: AuthManager.AuthType,
        @StringRes val btnText: Int,
        @ColorRes val btnTextColor: Int,
        @DrawableRes val btnBg: Int,
        @DrawableRes val btnIcon: Int
    ) {
        /**
         * Also used when fromType finds no entry for the auth type.
         */
        EMAIL_UI(
            type = AuthManager.AuthType.EMAIL,
            btnText = R.string.apple_pay_btn,
            btnTextColor = android.R.color.white,
            btnBg = R.drawable.default_signup_button,
            btnIcon = R.drawable.email_icon
        ),
        PHONE_UI(
            type = AuthManager.AuthType.PHONE,
            btnText = R.string.phone_btn,
            btnTextColor = android.R.color.white,
            btnBg = R.drawable.default_signup_button,
            btnIcon = R.drawable.phone_icon
        ),
        FACEBOOK_UI(
            type = AuthManager.AuthType.FB,
            btnText = R.string.fb_btn,
            btnTextColor = android.R.color.white,
            btnBg = R.drawable.fb_signup_button,
            btnIcon = R.drawable.fb_icon
        ),
        SNAPCHAT_UI(
            type = AuthManager.AuthType.SNAPCHAT,
            btnText = R.string.snap_btn,
            btnTextColor = android.R.color.black,
            btnBg = R.drawable.snap_signup_button,
            btnIcon = R.drawable.snap_icon_new
        ),
        TIK_TOK(
            type = AuthManager.AuthType.TIK_TOK,
            btnText = R.string.tik_tok_btn,
            btnTextColor = android.R.color.black,
            btnBg = R.drawable.tik_tok_singup_button,
            btnIcon = R.drawable.tiktok_icon
        );

        companion object {
            /**
             * Scans the entries in declaration order and returns the first whose type matches, or
             * null when no entry covers the type.
             */
            fun fromType(type: AuthManager.AuthType): AuthButtonUi? =
                values().firstOrNull { it.type == type }
        }
    }
}
