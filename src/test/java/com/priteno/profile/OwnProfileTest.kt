/*
 * Signs Ann in and opens her own profile through AppManager. It then checks two things: that the
 * main pager moved to the OWN_PROFILE tab, and that the profile fragment's view model joins her
 * name and age as "Ann, 27".
 */
package com.priteno.profile

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.MainPagerAdapter
import com.priteno.databinding.MainLayoutBinding2
import com.priteno.fragments.MainFragment
import com.priteno.fragments.OwnProfileFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The own profile tab shows the user's own profile as the server has it. */
@RunWith(RobolectricTestRunner::class)
class OwnProfileTest : ProgramTest() {
    @Test
    fun theOwnProfileTabShowsTheUsersNameAndAge() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val main = signIn("ann@example.com")

        AppManager.openOwnProfile()
        runFor(3)

        // The binding is cast to MainLayoutBinding2 to reach its pager. The tab is compared by the
        // enum's ordinal, so the pager's page order is expected to follow the declaration order of
        // Tab.
        val pager = (find<MainFragment>(main)!!.binding as MainLayoutBinding2).pager
        assertEquals(MainPagerAdapter.Tab.OWN_PROFILE.ordinal, pager.currentItem)
        val own = find<OwnProfileFragment>(main)
        assertNotNull(own)
        assertEquals("Ann, 27", own!!.viewModel!!.nameAndAgeText.get().toString())
    }
}
