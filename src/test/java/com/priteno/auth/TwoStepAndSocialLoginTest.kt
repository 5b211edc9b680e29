package com.priteno.auth

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.facebook.FacebookActivity
import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.auth.AuthScreens.binding
import com.priteno.auth.AuthScreens.click
import com.priteno.auth.AuthScreens.enterSmsCode
import com.priteno.auth.AuthScreens.top
import com.priteno.auth.AuthScreens.type
import com.priteno.databinding.AccountStatusFragmentBinding
import com.priteno.databinding.LottieInputBinding
import com.priteno.databinding.NoSpacesInputBinding
import com.priteno.databinding.PinCodeBinding
import com.priteno.databinding.SearchInputBinding
import com.priteno.databinding.FormInputBinding
import com.priteno.databinding.LoginTestMotionLayoutBinding
import com.priteno.databinding.ProfileBinding
import com.priteno.fragments.PostRegContainerFragment
import com.priteno.fragments.AccountStatusFragment
import com.priteno.fragments.AuthFragment
import com.priteno.fragments.EnterCodeFragment
import com.priteno.fragments.PhoneInputFragment
import com.priteno.fragments.ReasonFragment
import com.priteno.fragments.WebToAppCodeInputFragment
import com.priteno.fragments.WebToAppEmailInputFragment
import com.priteno.fragments.WebToAppPasswordInputFragment
import com.priteno.fragments.RegistrationFragment
import com.priteno.managers.AuthManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.model.enums.W2AType
import com.priteno.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in with a second step (an account made on the web) and with Facebook, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TwoStepAndSocialLoginTest : ProgramTest() {

    @Test
    fun aWebMadeAccountLogsInWithPasswordThenTheCodeSentToThePhone() {
        val id = backend.addUser("gus@example.com", "secret1", "Gus", "male", 31)
        backend.setPhone(id, "+15557654321")
        backend.requireTwoStepLogin(id)
        val auth = openAuth()

        click(binding<LoginTestMotionLayoutBinding>(auth).glowButton)
        binding<FormInputBinding>(auth).inputField.setText("+15557654321")
        runFor(1)
        click(binding<FormInputBinding>(auth).container)
        // The server wants the password first.
        assertTrue(top(auth) is AuthFragment)
        type(auth, "secret1")
        click(binding<ProfileBinding>(auth).progressContainer)
        runFor(2)

        // Then the code it sent to the phone.
        assertEquals(AuthManager.SessionEvent.TWO_STEP_AUTH, AuthManager.getSessionSubject().value)
        assertTrue(top(auth) is EnterCodeFragment)
        enterSmsCode(auth, backend, "+15557654321")

        assertEquals(AuthManager.SessionEvent.AUTH, AuthManager.getSessionSubject().value)
        // The user's profile (one photo) still needs filling: the post-registration questions open.
        assertTrue(top(auth) is PostRegContainerFragment)
    }

    @Test
    fun aFacebookLoginTheUserCancelsIsToldSoAndStaysSignedOut() {
        val auth = openAuth()
        click(binding<LoginTestMotionLayoutBinding>(auth).optionalButton)

        // The SDK opens its login screen; the user backs out of it.
        val login = shadowOf(auth).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)
        shadowOf(auth).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        runFor(1)

        assertEquals(auth.getString(2131952264), ShadowToast.getTextOfLatestToast())
        assertEquals(AuthManager.SessionEvent.NO_SESSION, AuthManager.getSessionSubject().value)
    }

    @Test
    fun aWebFunnelUserConfirmsEmailAndPasswordOnTheAccountStatusSheet() {
        val id = backend.addUser("wes@example.com", "secret1", "Wes", "male", 33)
        backend.registerThroughWebFunnel(id, "email")
        val main = signIn("wes@example.com")
        // The own profile says the web funnel: the account status screen offers its sheet.
        assertEquals(W2AType.EMAIL, PaymentManager.getW2ATypeSubject().value)

        AppManager.showAccountStatus()
        runFor(2)
        val status = find<AccountStatusFragment>(main)!!
        click((status.binding as AccountStatusFragmentBinding).actionView)
        val pages = status.childFragmentManager.fragments

        val email = pages.filterIsInstance<WebToAppEmailInputFragment>().single().binding as NoSpacesInputBinding
        email.inputField.setText("wes@example.com")
        runFor(1)
        click(email.container)
        val password = pages.filterIsInstance<WebToAppPasswordInputFragment>().single().binding as SearchInputBinding
        password.input.setText("secret1")
        runFor(1)
        click(password.container)
        runFor(2)

        // The server knew the web account: the sheet goes on to the reasons to cancel.
        val pager = status.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        assertEquals(2, pager.currentItem)
        assertTrue(status.childFragmentManager.fragments.single { it.isResumed } is ReasonFragment)
    }

    @Test
    fun aPhoneWebFunnelUserConfirmsThePhoneWithTheCodeSentToIt() {
        val id = backend.addUser("pia@example.com", "secret1", "Pia", "female", 28)
        backend.setPhone(id, "+15553217654")
        backend.registerThroughWebFunnel(id, "phone")
        val main = signIn("pia@example.com")
        assertEquals(W2AType.PHONE, PaymentManager.getW2ATypeSubject().value)

        AppManager.showAccountStatus()
        runFor(2)
        val status = find<AccountStatusFragment>(main)!!
        click((status.binding as AccountStatusFragmentBinding).actionView)
        val pages = status.childFragmentManager.fragments

        val phone = pages.filterIsInstance<PhoneInputFragment>().single().binding as LottieInputBinding
        phone.inputField.setText("+15553217654")
        runFor(1)
        click(phone.frameContainer)
        runFor(2)
        // The server sent a code to the phone: the code page takes it.
        val codePage = pages.filterIsInstance<WebToAppCodeInputFragment>().single().requireView()
        val code = backend.smsCode("+15553217654")
        assertNotNull(code)
        AuthScreens.fields(codePage).forEachIndexed { i, field -> field.setText(code!![i].toString()) }
        runFor(1)
        // The pin's own binding (its rows are bindings of their own) sends the code.
        val pin = generateSequence<View>(AuthScreens.fields(codePage)[0]) { it.parent as? View }
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PinCodeBinding }
        click(pin.hintText)
        runFor(2)

        // The code logged the phone in: the sheet goes on to the reasons to cancel.
        val pager = status.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        assertEquals(2, pager.currentItem)
        assertTrue(status.childFragmentManager.fragments.single { it.isResumed } is ReasonFragment)
    }

    @Test
    fun theLoginScreenRefusesABadEmailAndShowsTheServersAnswerForAnUnknownPhone() {
        val auth = openAuth()
        click(binding<LoginTestMotionLayoutBinding>(auth).glowButton)
        val form = binding<FormInputBinding>(auth)

        // A malformed email is refused on the phone, before any request.
        form.inputField.setText("ann@example")
        runFor(1)
        click(form.container)
        assertTrue(top(auth) is RegistrationFragment)
        assertEquals(auth.getString(R.string.error_incorrect_email), form.inputLayout.error?.toString())

        // A number the server knows no account for: its answer is shown.
        form.inputField.setText("+15550000000")
        runFor(1)
        click(form.container)
        assertTrue(top(auth) is RegistrationFragment)
        assertEquals(auth.getString(R.string.login_error_unverified_account), form.inputLayout.error?.toString())
    }
}
