package com.priteno.start

import android.view.ViewGroup
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.StartActivity
import com.priteno.fragments.PlainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app config requires a newer version than the app's (versionCode 1): after the splash the
 * start screen shows the upgrade screen, whose button opens the app's store page.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest : ProgramTest() {

    companion object {
        /** Set before App starts, since App's ConfigManager asks for the app config at once. */
        @BeforeClass
        @JvmStatic
        fun requireNewerApp() {
            backend.setRequiredAppVersion(2)
        }
    }

    @Test
    fun anOutdatedAppShowsTheUpgradeScreenWhichOpensTheStore() {
        runFor(1) // App has asked for the app config as it started; the answer is in
        val start = open(StartActivity::class.java)
        runFor(8)

        val upgrade = start.get().supportFragmentManager.findFragmentById(R.id.content_fragment)
        assertTrue(upgrade is PlainFragment)
        (upgrade!!.requireView() as ViewGroup).getChildAt(0).performClick()

        val store = shadowOf(start.get()).nextStartedActivity
        assertEquals("market://details?id=${start.get().packageName}", store.dataString)
    }
}
