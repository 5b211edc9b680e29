/*
 * Each test signs in a fresh user through signInAs, which leaves the main activity open under
 * ProgramTest's main, then triggers one job: a "SHOW_SCREEN" broadcast, a direct HookRewardRunner
 * call, or a tap on a bottom tab. After runFor lets the program's queued work run, it checks which
 * fragment fills R.id.content_fragment or which pager page is current.
 */
package com.priteno.start

import android.content.Context
import android.content.Intent
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.MainPagerAdapter
import com.priteno.databinding.MainLayoutBinding2
import com.priteno.fragments.HookPpFragment
import com.priteno.fragments.MainFragment
import com.priteno.fragments.SettingsFragment
import com.priteno.viewmodels.HookRewardRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Jobs of a signed-in user on the main screen: an ADB debug command, and the no-ad path (AppLovin
 * can't reach its servers here).
 */
@RunWith(RobolectricTestRunner::class)
class SignedInJobsTest : ProgramTest() {

    /**
     * Broadcasts go out through the application context, not an activity's.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** A returning user: installed, past the first launch, logged in, on the main screen. */
    private fun signInAs(email: String) {
        // Every user gets the same password and profile data, so each test passes its own email to
        // keep the users apart.
        backend.addUser(email, "secret1", "Sam", "male", 30)
        signIn(email)
    }

    /**
     * Null when the container holds no fragment, which makes the `is` checks below fail.
     */
    private fun shownScreen() = main.get().supportFragmentManager.findFragmentById(R.id.content_fragment)

    @Test
    fun theShowScreenAdbCommandOpensSettings() {
        signInAs("adb@example.com")

        // The extra "screen_key" names the screen to show, here "settings".
        context.sendBroadcast(Intent("SHOW_SCREEN").putExtra("screen_key", "settings"))
        runFor(1)

        assertTrue(shownScreen() is SettingsFragment)
    }

    @Test
    fun withNoAdLoadedTheHookRewardOpensTheHookExchange() {
        signInAs("ads@example.com")

        // Called directly, with no button; the class doc says no ad can load here, so the reward
        // falls back to the hook exchange.
        HookRewardRunner().invoke()
        runFor(1)

        assertTrue(shownScreen() is HookPpFragment)
    }

    @Test
    fun theBottomNavigationHoldsItsFiveTabsAndATapSwitchesTheTab() {
        signInAs("tabs@example.com")
        val bar = (find<MainFragment>(main.get())!!.binding as MainLayoutBinding2)
        assertEquals(5, bar.bottomNavigation.menu.size())
        main.get().findViewById<android.view.View>(R.id.tab_chatsHistory).performClick()
        runFor(1)
        // The pager's index must equal the CHATS entry's ordinal, so the pager's pages keep the
        // order of MainPagerAdapter.Tab.
        assertEquals(MainPagerAdapter.Tab.CHATS.ordinal, bar.pager.currentItem)
    }
}
