package com.priteno.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.priteno.tiktokapi.TikTokEntryActivity
import com.priteno.viewmodels.RegistrationViewModel
import android.widget.EditText
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.activities.AuthActivity
import com.priteno.activities.StartActivity
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.auth.AuthScreens.binding
import com.priteno.auth.AuthScreens.click
import com.priteno.auth.AuthScreens.top
import com.priteno.databinding.EditFieldsBinding
import com.priteno.databinding.LoginTestMotionLayoutBinding
import com.priteno.dialogs.UserNameDialog
import com.priteno.fragments.FullscreenPoliticsFragment
import com.priteno.fragments.PostRegContainerFragment
import com.priteno.fragments.PostRegFinishedFragment
import com.priteno.databinding.MotionListBinding3
import com.priteno.fragments.RegistrationContainerFragment
import com.priteno.fragments.ResetPasswordFragment
import com.priteno.managers.AuthManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Signing up from the first screen, by email and with a TikTok account, and setting a new password
 * from the reset link, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobsTest : ProgramTest() {

    @Test
    fun aNewUserSignsUpWithEmail() {
        val auth = openAuth()
        // The steps: email, password, name, gender, birth date (the date picker's own default).
        val root = signUpToTheNameStep(auth, "eve@example.com")
        root.findViewById<EditText>(R.id.name_edit_text).setText("Eve")
        // Each click already runs the looper for two seconds; the extra runFor gives the step's
        // transition and any request more time.
        click(root.findViewById<View>(R.id.motion_btn_next))
        runFor(2)
        click(root.findViewById<View>(R.id.btn_female))
        runFor(2)
        click(root.findViewById<View>(R.id.resend_frag_btn_resend))
        runFor(3)
        assertNotNull(backend.userId("eve@example.com"))
        assertEquals(AuthManager.SessionEvent.AUTH, AuthManager.getSessionSubject().value)

        // The new profile still needs filling: the post-registration questions open, on the
        // politics question; a tapped view shows the confirm control, and confirming saves it and
        // finishes the funnel.
        runFor(3)
        assertTrue(top(auth) is PostRegContainerFragment)
        val politics = find<FullscreenPoliticsFragment>(auth)!!.binding as MotionListBinding3
        // The first row of the politics list is tapped; the later check expects the saved value to
        // contain "Liberal".
        click(politics.list.getChildAt(0))
        assertTrue(politics.subtitleText.isShown)
        click(politics.subtitleText)
        runFor(3)
        assertTrue(top(auth) is PostRegFinishedFragment)
        // contains rather than equals, so the stored field may hold more than that one value.
        assertTrue(backend.profileField(backend.userId("eve@example.com")!!, "politics")!!.contains("Liberal"))
        // The finished page logs the analyzing step under its name.
        assertTrue(ShadowLog.getLogsForTag("Amplitude").any { it.msg.startsWith("event=Onboard1_Analyzing user=") })
    }

    @Test
    fun aNameWithADigitShowsTheNameGuidelinesAndStaysOnTheNameStep() {
        val auth = openAuth()
        val root = signUpToTheNameStep(auth, "ann@example.com")
        // A name with a digit is refused on the phone; find also searches child fragment managers,
        // so the dialog is found wherever it is attached.
        root.findViewById<EditText>(R.id.name_edit_text).setText("Anna2")
        click(root.findViewById<View>(R.id.motion_btn_next))
        runFor(2)
        assertTrue(find<UserNameDialog>(auth)!!.requireView().isShown)
        // The name field still shown means the flow did not move past the name step.
        assertTrue(root.findViewById<View>(R.id.name_edit_text).isShown)
    }

    @Test
    fun theEmailStepRefusesAMalformedEmailAndOneTheServerSaysIsTaken() {
        // Hal exists beforehand, so the well-formed address further down is one the server
        // refuses.
        backend.addUser("hal@example.com", "secret1", "Hal", "male", 40)
        val auth = openAuth()
        click(binding<LoginTestMotionLayoutBinding>(auth).emailButton)
        val reg = top(auth)
        val vm = reg.viewModel as RegistrationViewModel
        val root = reg.requireView()
        runFor(2)
        val email = root.findViewById<EditText>(R.id.email_edit_text)

        email.setText("hal@example")
        click(root.findViewById<View>(R.id.reg_tab_btn_next))
        // Checked right after the click, with no extra looper time beyond the click's own two
        // seconds.
        assertEquals(auth.getString(R.string.form_error_email), vm.emailError.get())

        email.setText("hal@example.com")
        click(root.findViewById<View>(R.id.reg_tab_btn_next))
        runFor(2)
        // For the taken address the view model shows the unknown_error text; the field stays up
        // and no session is made.
        assertEquals(auth.getString(R.string.unknown_error), vm.emailError.get())
        assertTrue(email.isShown)
        assertEquals(AuthManager.SessionEvent.NO_SESSION, AuthManager.getSessionSubject().value)
    }

    @Test
    fun aClosedSignUpScreenTakesUpNoLaterError() {
        backend.addUser("jon@example.com", "secret1", "Jon", "male", 30)
        val first = openAuth()
        click(binding<LoginTestMotionLayoutBinding>(first).emailButton)
        // The view model is kept before its screen closes, to be checked after the later failure.
        val closedVm = top(first).viewModel as RegistrationViewModel
        // Closes the auth activity now and clears the list, so the @After call later finds nothing
        // to close.
        closeOpened()
        // A later login with a wrong password fails with a password error.
        AuthManager.login("jon@example.com", "wrong1", AuthManager.AuthType.EMAIL)
        runFor(2)
        // isNullOrEmpty accepts both an unset and an empty error.
        assertTrue(closedVm.passwordError.get().isNullOrEmpty())
    }

    @Test
    fun aNewTikTokUserIsTakenToSignUp() {
        val auth = openAuth()
        click(binding<LoginTestMotionLayoutBinding>(auth).lastOptionButton)
        // The TikTok app answers with the authorization code, as it does on a phone.
        open(TikTokEntryActivity::class.java, Intent().putExtras(Bundle().apply {
            // The extras are set in the form TikTokEntryActivity reads; the authorization code is
            // a plain test value.
            putInt("_bytedance_params_type", 2)
            putString("_bytedance_params_authcode", "tt-code-1")
        }))
        runFor(3)

        val reg = top(auth)
        assertTrue(reg is RegistrationContainerFragment)
        assertEquals(AuthManager.AuthType.TIK_TOK, (reg.viewModel as RegistrationViewModel).registrationType)
    }

    @Test
    fun aUserSetsANewPasswordFromTheResetLink() {
        backend.addUser("fay@example.com", "secret1", "Fay", "female", 29)
        // The app had run: its auth screen was left in the background.
        returningPhone()
        AuthManager.checkSession()
        // Opened through open, so the paused and stopped AuthActivity is still closed after the
        // test.
        open(AuthActivity::class.java).pause().stop()
        AuthManager.requestPasswordRestore("fay@example.com", AuthManager.AuthType.EMAIL)!!.subscribe({}, {})
        runFor(1)

        // The link from the e-mail opens the app.
        val link = backend.passwordResetLink("fay@example.com")!!
        val start = open(StartActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        // Eight seconds cover the splash and the deep link's handling before StartActivity starts
        // the next screen.
        runFor(8)
        // The intent StartActivity started is passed on, so AuthActivity opens with the link's
        // data.
        val auth = open(AuthActivity::class.java, shadowOf(start).nextStartedActivity).get()
        runFor(2)
        assertTrue(top(auth) is ResetPasswordFragment)
        binding<EditFieldsBinding>(auth).firstInput.setText("newpass1")
        binding<EditFieldsBinding>(auth).secondInput.setText("newpass1")
        click(binding<EditFieldsBinding>(auth).hintText)

        AuthManager.login("fay@example.com", "newpass1", AuthManager.AuthType.EMAIL)
        runFor(2)
        assertEquals(AuthManager.SessionEvent.AUTH, AuthManager.getSessionSubject().value)
    }

    /** Sign up with email: the email and password steps, up to the name step; returns the flow's view. */
    private fun signUpToTheNameStep(auth: AuthActivity, email: String): View {
        click(binding<LoginTestMotionLayoutBinding>(auth).emailButton)
        val reg = top(auth)
        assertTrue(reg is RegistrationContainerFragment)
        val root = reg.requireView()
        // Lets the container's first step settle before its fields are looked up.
        runFor(2)
        root.findViewById<EditText>(R.id.email_edit_text).setText(email)
        click(root.findViewById<View>(R.id.reg_tab_btn_next))
        runFor(2)
        root.findViewById<EditText>(R.id.password_edit_text).setText("secret1")
        click(root.findViewById<View>(R.id.form_fragment_btn_enter))
        runFor(2)
        // The container's view stays the same across steps, so callers find later steps' views
        // under it.
        return root
    }
}
