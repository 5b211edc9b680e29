package com.priteno.auth

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.AuthActivity
import com.priteno.auth.AuthScreens.binding
import com.priteno.auth.AuthScreens.click
import com.priteno.auth.AuthScreens.enterSmsCode
import com.priteno.auth.AuthScreens.top
import com.priteno.auth.AuthScreens.type
import com.priteno.auth.AuthScreens.withText
import com.priteno.databinding.AbstractFormBinding
import com.priteno.databinding.FormInputBinding
import com.priteno.databinding.LoginTestMotionLayoutBinding
import com.priteno.databinding.ProfileBinding
import com.priteno.fragments.PostRegContainerFragment
import com.priteno.fragments.FullscreenLocationFragment
import com.priteno.databinding.ChatAttachmentBinding
import com.priteno.databinding.ChatInputBinding
import com.priteno.databinding.HeaderBinding2
import com.priteno.viewmodels.PostRegViewModel
import com.priteno.views.PostRegAnimationView.PostRegPage
import com.priteno.fragments.AuthFragment
import com.priteno.fragments.EnterCodeFragment
import com.priteno.fragments.LoginFragment
import com.priteno.fragments.RegistrationFragment
import com.priteno.fragments.SocialLoginFragment
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The auth jobs from the first screen, as a user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest : ProgramTest() {

    @Test
    fun aUserLogsInWithEmailAndPassword() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val auth = openAuth()
        assertTrue(top(auth) is SocialLoginFragment)

        click(binding<LoginTestMotionLayoutBinding>(auth).glowButton)
        assertTrue(top(auth) is RegistrationFragment)
        binding<FormInputBinding>(auth).inputField.setText("ann@example.com")
        click(binding<FormInputBinding>(auth).container)

        assertTrue(top(auth) is AuthFragment)
        type(auth, "secret1")
        click(binding<ProfileBinding>(auth).progressContainer)
        runFor(3)

        assertEquals(AuthManager.SessionEvent.AUTH, AuthManager.getSessionSubject().value)
        // The user's profile (one photo) still needs filling: the post-registration questions open
        // (once the profile is fetched, which a busy machine may take longer for).
        repeat(5) { if (top(auth) !is PostRegContainerFragment) runFor(1) }
        assertTrue(top(auth) is PostRegContainerFragment)
        // Only there, and once: the login's own route (openMainScreen) opens the like book for a
        // filled profile only, so nothing starts MainActivity over the questions.
        runFor(2)
        assertTrue(top(auth) is PostRegContainerFragment)
        assertEquals(1, auth.supportFragmentManager.fragments.count { it is PostRegContainerFragment })
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersAnswerAndCanBeTriedAgain() {
        backend.addUser("eli@example.com", "secret1", "Eli", "male", 30)
        val auth = openAuth()
        click(binding<LoginTestMotionLayoutBinding>(auth).glowButton)
        binding<FormInputBinding>(auth).inputField.setText("eli@example.com")
        click(binding<FormInputBinding>(auth).container)
        type(auth, "wrong-1")
        click(binding<ProfileBinding>(auth).progressContainer)
        runFor(2)

        val screen = binding<ProfileBinding>(auth)
        assertTrue(top(auth) is AuthFragment)
        assertEquals("Incorrect email or password.", screen.root.findViewById<TextInputLayout>(R.id.edit_text).error?.toString())
        assertTrue(screen.progressContainer.isEnabled)
        assertEquals(AuthManager.SessionEvent.NO_SESSION, AuthManager.getSessionSubject().value)
    }

    @Test
    fun aUserLogsInWithTheCodeSentToTheirPhone() {
        val auth = openPhoneCodeScreen()
        enterSmsCode(auth, backend, "+15551234567")

        assertEquals(AuthManager.SessionEvent.AUTH, AuthManager.getSessionSubject().value)
        // The user's profile (one photo) still needs filling: the post-registration questions open.
        assertTrue(top(auth) is PostRegContainerFragment)

        // The location question shows the city the server found; Continue saves it and moves on.
        val location = find<FullscreenLocationFragment>(auth)!!.binding as ChatAttachmentBinding
        assertEquals("New York, USA", location.messageText.text.toString())
        click(location.titleText)
        runFor(2)
        val postReg = find<PostRegContainerFragment>(auth)!!.viewModel as PostRegViewModel
        assertEquals(PostRegPage.RELIGION, postReg.pages[postReg.currentPageIndex.get()])
    }

    @Test
    fun theCodeSentToThePhoneCanBeTypedOnAKeyboard() {
        val auth = openPhoneCodeScreen()

        // Each digit key pressed in its field shows there.
        val code = backend.smsCode("+15551234567")!!
        val fields = AuthScreens.fields(top(auth).requireView())
        code.forEachIndexed { i, digit ->
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            fields[i].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            fields[i].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        assertEquals(code, fields.take(code.length).joinToString("") { it.text.toString() })
    }

    @Test
    fun aSearchInThePhoneCodeListShowsTheCodesThatMatch() {
        val auth = openAuth()
        click(binding<LoginTestMotionLayoutBinding>(auth).glowButton)
        val login = binding<FormInputBinding>(auth).inputField
        login.setText("+1")
        runFor(1)
        // A tap on the flag at the start of the field opens the phone code list.
        login.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        runFor(2)
        val picker = binding<ChatInputBinding>(auth)
        fun shown() = (0 until picker.messageList.childCount)
            .map { DataBindingUtil.getBinding<HeaderBinding2>(picker.messageList.getChildAt(it))!!.subtitle.text.toString() }

        picker.inputField.setText("United")
        runFor(2)
        assertEquals(listOf("United States", "United Kingdom"), shown())
        picker.inputField.setText("Uk")
        runFor(2)
        assertEquals(listOf("Ukraine"), shown())
    }

    @Test
    fun aUserAsksForAPasswordResetFromTheLoginScreen() {
        backend.addUser("cat@example.com", "secret1", "Cat", "female", 25)
        val auth = openAuth()

        click(binding<LoginTestMotionLayoutBinding>(auth).restoreText)
        assertTrue(top(auth) is LoginFragment)
        type(auth, "cat@example.com")
        click(binding<AbstractFormBinding>(auth).subtitleText)

        assertNotNull(backend.passwordResetLink("cat@example.com"))
    }

    @Test
    fun aUserLogsOutFromTheSettings() {
        backend.addUser("dan@example.com", "secret1", "Dan", "male", 33)
        val main = signIn("dan@example.com")
        AppManager.showSettings()
        runFor(1)
        viewModel<SettingsViewModel>().showLogoutDialog()
        runFor(1)
        val dialog = main.supportFragmentManager.findFragmentByTag("ButtonDialog") as DialogFragment
        // The dialog's ok button answers with a result, which the dialog hands on as the negative click: log out.
        click(withText(dialog.requireView(), main.getString(2131953672))!!)

        assertEquals(AuthManager.SessionEvent.LOGOUT, AuthManager.getSessionSubject().value)
        assertTrue(PrefsStore.session.refreshToken.isEmpty())
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next?.component?.className)
        // The auth screen opens on its first screen.
        val auth = open(AuthActivity::class.java, next).get()
        runFor(2)
        assertTrue(top(auth) is SocialLoginFragment)
    }

    /** Bob, with a phone, asks to log in with it: the screen for the code it was sent opens. */
    private fun openPhoneCodeScreen(): AuthActivity {
        val id = backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        backend.setPhone(id, "+15551234567")
        val auth = openAuth()

        click(binding<LoginTestMotionLayoutBinding>(auth).glowButton)
        binding<FormInputBinding>(auth).inputField.setText("+15551234567")
        runFor(1)
        click(binding<FormInputBinding>(auth).container)

        assertTrue(top(auth) is EnterCodeFragment)
        return auth
    }
}
