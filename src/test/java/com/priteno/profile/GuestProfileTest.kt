/*
 * Signs in as Ann, with Bob as the second user on the server, and taps the open-profile control on
 * the like book. It then checks that the guest profile screen's view model holds Bob's name and
 * age. afterLogin is overridden to run tutorialPassed for Ann's server id.
 */
package com.priteno.profile

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.GuestProfileFragment
import com.priteno.fragments.LikeBookFragment
import com.priteno.likebook.LikeBookTest.Companion.tutorialPassed
import com.priteno.stories.click
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A like book card's profile control opens that user's profile, as the server has it. */
@RunWith(RobolectricTestRunner::class)
class GuestProfileTest : ProgramTest() {
    override fun afterLogin() = tutorialPassed(backend.userId("ann@example.com"))

    @Test
    fun aCardsProfileControlOpensThatUsersProfile() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        // Bob is the only other user added, which is why the opened profile is expected to be his.
        backend.addUser("bob@example.com", "secret2", "Bob", "male", 30)
        val main = signIn("ann@example.com")
        runFor(2)

        click(find<LikeBookFragment>(main)!!.requireView(), main.getString(R.string.open_profile))
        runFor(3)

        val guest = find<GuestProfileFragment>(main)!!.viewModel!!
        assertEquals("Bob", guest.screenName.get())
        // The age comes back as text: the 30 given to addUser is expected as the string "30".
        assertEquals("30", guest.ageText.get())
    }
}
