/*
 * Drives guest sign-in: onLoginClicked opens a ChoiceDialog whose five actions route to the login
 * screen or to social providers, and registerGuest creates guest credentials and tries to register
 * them by email. A failed registration that carries a MetaException is inspected by field. An
 * email error leads to a login with the same credentials, a birthday error opens the registration
 * screen, and any other error just clears loading2. The registration subscription is added to
 * subscriptions.
 */
package com.priteno.viewmodels

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.priteno.dialogs.ChoiceDialog
import com.priteno.managers.AuthManager
import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.RegBody
import com.priteno.viewmodels.dialog.ActionDialogViewModel

import io.reactivex.internal.functions.Functions

class GuestLoginViewModel(application: Application): SocialLoginVM(application)
{
    override fun onLoginClicked()
    {
        val authPopupListener = object : ActionDialogViewModel.ActionListener
        {
            override fun onFirstAction() = signOutSnap()

            override fun onSecondAction() = AppManager.showLoginFragment(null)

            override fun onThirdAction() = loginWithTikTok()

            override fun onFourthAction() = loginWithFacebook()

            override fun onFifthAction() = AppManager.showLoginFragment(null)

        }

        DialogManager.showDialog(ChoiceDialog().apply { setListener(authPopupListener) })
    }

    /**
     * Progress flag for guest registration, set before the request is sent; the success path and
     * the email-error login path leave it set, while every other error path clears it.
     */
    val loading2 = ObservableBoolean()

    fun registerGuest()
    {
        val guestData = ProfileManager.createGuestLogin()
        loading2.set(true)

        AuthManager.requestRegistration(RegBody(password = guestData.password, login = guestData.email), AuthManager.AuthType.EMAIL)
            ?.subscribe (Functions.emptyConsumer(), {
                if (it is MetaException)
                {
                    val firstEmailMessage: String? = it.meta.getFirstMessageByKey("email")
                    val firstAgeMessage: String? = it.meta.getFirstMessageByKey("birthday")

                    // Branch order matters: when the server reports both email and birthday
                    // errors, the email error wins and login is tried first.
                    when
                    {
                        firstEmailMessage != null -> AuthManager.login(
                            guestData.email,
                            guestData.password,
                            AuthManager.AuthType.GUEST_REG)
                        firstAgeMessage != null ->
                        {
                            loading2.set(false)
                            AppManager.showRegistration(AuthManager.AuthType.GUEST_REG, isGuest = false)
                        }
                        else -> loading2.set(false)
                    }
                }
                else
                {
                    loading2.set(false)
                }

            })?.let { subscriptions.addDisposable(it) }
    }

}
