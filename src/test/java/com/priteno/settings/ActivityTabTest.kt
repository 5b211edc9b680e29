package com.priteno.settings

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.ActivityGridAdapter
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.databinding.TileItemBinding
import com.priteno.databinding.ActivityFragmentBinding
import com.priteno.fragments.PagerHostFragment
import com.priteno.fragments.VisitorsFragment
import com.priteno.fragments.WhoLikedMeFragment
import com.priteno.managers.PaymentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The activity tab shows who liked the user and who visited, as the server has them; a like that comes in shows its in-app tile; a member skips who liked him. */
@RunWith(RobolectricTestRunner::class)
class ActivityTabTest : ProgramTest() {
    @Test
    fun theActivityTabShowsWhoLikedAndWhoVisited() {
        val me = backend.addUser("tom@example.com", "secret1", "Tom", "male", 31)
        // Men, so that Tom's like book (looking for women) has no cards to show behind the tab.
        val eva = backend.addUser("eva@example.com", "secret1", "Eva", "male", 28)
        val mia = backend.addUser("mia@example.com", "secret1", "Mia", "male", 26)
        backend.visit(mia, me)
        signIn("tom@example.com")

        // Eva's like comes while Tom is on the main screen: its in-app tile names her, a tap opens who liked him.
        backend.like(eva, me)
        val tile = firstInAppNotification() as TileItemBinding
        assertEquals("Eva", tile.textTwo.text.toString())
        tile.rootCard.performClick()
        runFor(4)
        val likes = find(main.get().supportFragmentManager, WhoLikedMeFragment::class.java)!!
        assertEquals(listOf(eva), ids(likes.viewModel!!.adapter as ActivityGridAdapter))

        // The user swipes to the visitors page.
        val pager = (find(main.get().supportFragmentManager, PagerHostFragment::class.java)!!.binding as ActivityFragmentBinding).viewPager
        pager.setCurrentItem(TabsPagerAdapter.ProfileTab.VISITORS.ordinal, false)
        runFor(3)
        val visitors = find(main.get().supportFragmentManager, VisitorsFragment::class.java)!!
        assertEquals(listOf(mia), ids(visitors.viewModel!!.adapter as ActivityGridAdapter))

        // Once a member, Tom skips Eva on her row: a skip reaches the server, not a like that would match them.
        backend.setMembership(me, true)
        PaymentManager.refreshPayments()
        pager.setCurrentItem(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME.ordinal, false)
        runFor(3)
        likes.requireView().findViewById<android.view.View>(R.id.item_action_dislike).performClick()
        runFor(3)
        assertTrue(backend.skipped(me, eva))
        assertFalse(backend.matched(me, eva))
    }

    private fun ids(a: ActivityGridAdapter) = a.items.filterIsInstance<ActivityGridAdapter.ActivityItem.ActivityProfile>().map { it.profile.id }
}
