package com.priteno.profile

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.GuestProfileFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: another user's profile, opened by id, shows what the server has for that user. */
@RunWith(RobolectricTestRunner::class)
class GuestProfileTest : ProgramTest() {
    @Test
    fun anotherUsersProfileShowsTheirNameAndAge() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val bob = backend.addUser("bob@example.com", "secret2", "Bob", "male", 30)
        val main = signIn("ann@example.com")

        AppManager.openGuestProfileByUserId(bob)
        runFor(3)

        val guest = find<GuestProfileFragment>(main)!!.viewModel!!
        assertEquals("Bob", guest.screenName.get())
        assertEquals("30", guest.ageText.get())
    }
}
