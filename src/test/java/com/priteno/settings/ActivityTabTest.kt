package com.priteno.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.ActivityGridAdapter
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.databinding.ActivityFragmentBinding
import com.priteno.fragments.PagerHostFragment
import com.priteno.fragments.VisitorsFragment
import com.priteno.fragments.WhoLikedMeFragment
import com.priteno.managers.AppManager
import com.priteno.stub.server.BackendStub
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 33: the activity tab shows who liked the user and who visited, as the server has them. */
@RunWith(RobolectricTestRunner::class)
class ActivityTabTest {
    companion object {
        private lateinit var backend: BackendStub
        @BeforeClass @JvmStatic fun start() { backend = BackendStub.startOnTestPort() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @After fun close() = Session.closeAll()

    @Test
    fun theActivityTabShowsWhoLikedAndWhoVisited() {
        val me = backend.addUser("tom@example.com", "secret1", "Tom", "male", 31)
        // Men, so that Tom's like book (looking for women) has no cards to show behind the tab.
        val eva = backend.addUser("eva@example.com", "secret1", "Eva", "male", 28)
        val mia = backend.addUser("mia@example.com", "secret1", "Mia", "male", 26)
        backend.like(eva, me)
        backend.visit(mia, me)
        val s = Session(backend, "tom@example.com")

        AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
        runFor(4)
        val likes = find(s.main.get().supportFragmentManager, WhoLikedMeFragment::class.java)!!
        assertEquals(listOf(eva), ids(likes.viewModel!!.adapter as ActivityGridAdapter))

        // The user swipes to the visitors page.
        val pager = (find(s.main.get().supportFragmentManager, PagerHostFragment::class.java)!!.binding as ActivityFragmentBinding).viewPager
        pager.setCurrentItem(TabsPagerAdapter.ProfileTab.VISITORS.ordinal, false)
        runFor(3)
        val visitors = find(s.main.get().supportFragmentManager, VisitorsFragment::class.java)!!
        assertEquals(listOf(mia), ids(visitors.viewModel!!.adapter as ActivityGridAdapter))
    }

    private fun ids(a: ActivityGridAdapter) = a.items.filterIsInstance<ActivityGridAdapter.ActivityItem.ActivityProfile>().map { it.profile.id }

    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
