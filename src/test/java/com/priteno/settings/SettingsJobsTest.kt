/*
 * Covers two settings flows: a password change with a wrong current password, and a low star
 * rating. Each test signs in a fresh male user from user() and opens its screen through
 * AppManager. It then drives the screen's view model directly rather than tapping views.
 */
package com.priteno.settings

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.RateAppFragment
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.viewmodels.ChangePasswordViewModel
import com.priteno.viewmodels.StarRatingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : ProgramTest() {
    private fun user(name: String): String = "$name@example.com".also { backend.addUser(it, "secret1", name, "male", 30) }

    @Test
    fun changePasswordRefusesAWrongCurrentPasswordWithTheServersMessage() {
        val email = user("pass")
        signIn(email)
        AppManager.showChangePassword()
        runFor(2)
        val vm = viewModel<ChangePasswordViewModel>()
        vm.oldPassword.set("wrong1")
        vm.newPassword.set("newsecret2")
        vm.confirmPassword.set("newsecret2")
        // clearSession is called once all three fields are set; the next check expects the
        // server's refusal text in a toast.
        vm.clearSession()
        runFor(2)
        assertEquals("Current password is incorrect.", ShadowToast.getTextOfLatestToast())
        // Logging in with the first password shows it was left unchanged. If the callback never
        // runs, ok stays null and the assert fails.
        var ok: Boolean? = null
        AuthManager.login(email, "secret1", AuthManager.AuthType.EMAIL) { ok = it }
        runFor(2)
        assertEquals(true, ok)
    }

    @Test
    fun aLowStarRatingLeadsToContactUs() {
        signIn(user("rate"))
        AppManager.showStars()
        runFor(2)
        val vm = viewModel<StarRatingViewModel>()
        // A rating of 2 is set and submitted, and the screen shown afterwards must be
        // RateAppFragment.
        vm.starListener.onRatingChanged(2)
        vm.submitRating()
        runFor(2)
        assertTrue(screen() is RateAppFragment)
    }
}
