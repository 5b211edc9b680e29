/*
 * Opens the free spin screen, reads the prizes its view model holds, spins with a touch on the
 * button and checks the won reward against the prize at the selected index. The reward screen's
 * text is checked only when that screen is shown.
 */
package com.priteno.chat

import android.os.SystemClock
import android.view.MotionEvent
import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.databinding.FreeSpinFragmentBinding
import com.priteno.fragments.FreeSpinFragment
import com.priteno.fragments.RewardFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The free spin wheel shows the server's prizes, and a spin lands on the prize it won. */
@RunWith(RobolectricTestRunner::class)
class SpinTest : ProgramTest() {
    @Test
    fun theFreeSpinWinsOneOfThePrizesShown() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val main = signIn("ann@example.com")

        AppManager.showFreeSpin()
        runFor(3)
        val fragment = find<FreeSpinFragment>(main)!!
        val vm = fragment.viewModel!!
        assertTrue(vm.available.get())
        val prizes = vm.prizes.get()!!
        assertTrue(prizes.isNotEmpty())

        val button = (fragment.binding as FreeSpinFragmentBinding).spinButton
        val now = SystemClock.uptimeMillis()
        // The spin is started by a raw touch pair at one point, a down and then an up 50 ms later,
        // rather than by performClick.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        runFor(2)

        val reward = vm.rewardLive.get()!!
        // The selected prize's value must equal reward.amount + reward.id, which ties the spot the
        // wheel lands on to the reward the server returned.
        assertEquals(reward.amount + reward.id, prizes[vm.selectedPrizeIndex.get()].value)
        // The reward screen's text names the amount won (coins have no text there).
        find<RewardFragment>(main)?.viewModel?.rewardText?.get()?.let { assertTrue(it, it.startsWith("${reward.amount} ")) }
    }
}
