/*
 * Drives the profile verification screens in three tests: face detection failing to start, a skip
 * confirmed through a dialog, and the three-step gesture verification opened from the PROFILE_FULL
 * placement. Each test signs Ann in and opens its screen through AppManager. It then reads the
 * fragments, their view models and the server's stored fields.
 */
package com.priteno.profile

import androidx.recyclerview.widget.RecyclerView
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.dialogs.ConfirmDialog
import com.priteno.stories.click
import com.priteno.databinding.IndicatorPagerBinding2
import com.priteno.fragments.GestureVerificationFragment
import com.priteno.fragments.VerifyProfileFragment
import com.priteno.managers.AppManager
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.viewmodels.AnimatedView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The gesture verification screen. Its recognizer (MediaPipe) is a stand-in that finds
 * nothing, so the screen reports the failure and the profile stays unverified.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyProfileTest : ProgramTest() {
    @Test
    fun withoutARecognizerTheProfileStaysUnverified() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val main = signIn("ann@example.com")

        AppManager.showVerifyProfile()
        runFor(3)

        val verify = find<VerifyProfileFragment>(main)!!.viewModel!!
        // The toast text is matched word for word, so any change to the detector's error message
        // breaks this check.
        assertEquals("Face detector failed to initialize: MediaPipe Tasks Vision is not in this build", ShadowToast.getTextOfLatestToast())
        assertNotEquals(AnimatedView.VerifyState.DONE, verify.verifyState.get())
        // The server's gestureVerify field is read as text and must still be "false" after the
        // failed start.
        assertEquals("false", backend.profileField(ann, "gestureVerify"))
    }

    @Test
    fun skippingAsksFirstThenLeavesTheScreen() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val main = signIn("ann@example.com")
        AppManager.showVerifyProfile()
        runFor(3)

        // Skip is pressed twice. The press on the verify screen only opens a ConfirmDialog, and
        // the press on that dialog must remove the verify fragment.
        click(find<VerifyProfileFragment>(main)!!.requireView(), "Skip")
        runFor(2)
        click(find<ConfirmDialog>(main)!!.requireView(), "Skip")
        runFor(2)
        assertNull(find<VerifyProfileFragment>(main))
    }

    /** The three-step verification (the full placement's way in) shows a dot for each of its steps. */
    @Test
    fun theThreeStepVerificationShowsADotForEachStep() {
        backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val main = signIn("ann@example.com")
        AppManager.showVerification(false, VerifyProfilePlacement.PROFILE_FULL)
        runFor(3)

        val steps = find<GestureVerificationFragment>(main)!!.binding as IndicatorPagerBinding2
        // The dot count is the item count of the pagerIndicator list's adapter inside the
        // indicator view; 3 means one dot per step.
        assertEquals(3, steps.indicatorView.findViewById<RecyclerView>(R.id.pagerIndicator).adapter!!.itemCount)
    }
}
