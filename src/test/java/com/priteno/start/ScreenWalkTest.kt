package com.priteno.start

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.activities.StartActivity
import com.priteno.auth.AuthScreens
import com.priteno.chat.PrivateChatTest.Companion.views
import com.priteno.stories.touch
import com.priteno.fragments.ChatPrivateFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The way in from the start, by finger on a 360 x 740 dp phone: the first screen, the email
 * login, the main screen's four tabs, the hooks dialog of the own profile and a chat opened from the
 * chats list. On each, every control shown has a size, lies inside the window and is what a touch at
 * its middle reaches (a label that takes no touch may lie over it). Controls in a pager's page or a
 * list's row scrolled away are not on the screen; one further down a scrolling screen is scrolled to.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : ProgramTest() {

    @Test
    fun everyControlOnTheWayInHasASizeLiesOnTheScreenAndTakesATouch() {
        val mila = backend.addUser("mila@example.com", "secret1", "Mila", "female", 30).also { backend.fillProfile(it) }
        val lars = backend.addUser("lars@example.com", "secret1", "Lars", "male", 33).also { backend.fillProfile(it) }
        backend.like(lars, mila); backend.like(mila, lars); backend.sendMessage(lars, mila, "Hi Mila")
        returningPhone()
        val auth = follow(open(StartActivity::class.java).get().also { runFor(10) }) as FragmentActivity
        controlsAreThere("first screen", auth)
        tap(auth, "Log in"); controlsAreThere("login", auth)
        type(auth, "mila@example.com"); tap(auth, "Continue"); controlsAreThere("password", auth)
        type(auth, "secret1"); tap(auth, "Log in", 5)
        val main = follow(auth) as FragmentActivity
        runFor(3); controlsAreThere("like book tutorial", main); tap(main, "Skip tutorial")
        for ((tab, id) in listOf("Like book" to R.id.tab_likes, "Chats" to R.id.tab_chatsHistory, "Activity" to R.id.tab_activity, "Profile" to R.id.tab_own_profile)) {
            tap(main.findViewById<View>(id)!!); controlsAreThere(tab, main)
        }
        tap(main, "0 hooks")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the hooks dialog shows", dialog?.isShowing == true)
        controlsAreThere("hooks dialog", dialog.window!!.decorView); dialog.dismiss(); runFor(1)
        tap(main.findViewById<View>(R.id.tab_chatsHistory)!!); tap(main, "Lars", 4)
        assertNotNull(find<ChatPrivateFragment>(main)); controlsAreThere("chat", main)
    }

    /** The activities [from] started, in turn, opened as the program would. */
    private fun follow(from: Activity): Activity {
        var a = from
        while (true) {
            val next = shadowOf(a).nextStartedActivity?.takeIf { it.component != null } ?: return a
            @Suppress("UNCHECKED_CAST") a = open(Class.forName(next.component!!.className) as Class<Activity>, next).get()
            runFor(3)
        }
    }

    /** A finger's tap at the middle of [view], then the program's time to answer. */
    private fun tap(view: View, seconds: Int = 3) { touch(view); runFor(seconds) }

    /** A touch on the screen's first text field, then the words typed in. */
    private fun type(a: FragmentActivity, text: String) {
        val field = AuthScreens.fields(AuthScreens.top(a).requireView()).first()
        touch(field); field.setText(text); runFor(1)
    }

    /** Taps the shown text (its clickable parent, if it is not one itself). */
    private fun tap(a: Activity, text: String, seconds: Int = 3) {
        val v = AuthScreens.withText(a.window.decorView, text) ?: throw AssertionError("no '$text' shown: ${visibleTexts(a.window.decorView)}")
        tap(generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v, seconds)
    }

    private fun controlsAreThere(screen: String, a: Activity) = controlsAreThere(screen, a.window.decorView)

    /** Every control shown: a size, inside the window, reached by a touch at its middle (scrolled to first if further down). */
    private fun controlsAreThere(screen: String, root: View) {
        val window = Rect(0, 0, root.rootView.width, root.rootView.height)
        val controls = views(root).filter { v -> v.isClickable && v.isShown && generateSequence(v) { it.parent as? View }.none { it.alpha == 0f } && !awayInAPageOrRow(v) }
        assertTrue("$screen shows controls", controls.isNotEmpty())
        for (c in controls) {
            if (!c.getGlobalVisibleRect(Rect())) { c.requestRectangleOnScreen(Rect(0, 0, c.width, c.height), true); runFor(1) }
            val name = "$screen: ${describe(c)}"
            assertTrue("$name has 0 px (${c.width} x ${c.height})", c.width > 0 && c.height > 0)
            val at = IntArray(2).also { c.getLocationInWindow(it) }
            val r = Rect(at[0], at[1], at[0] + c.width, at[1] + c.height)
            assertTrue("$name lies off the screen at $r", window.contains(r))
            val top = touchedAt(root.rootView, r.centerX(), r.centerY())
            assertTrue("$name is covered at its middle by ${top?.let { describe(it) }}", generateSequence(top) { it.parent as? View }.any { it === c })
        }
    }

    /** In a pager's page or a list's row that is not on the screen now. */
    private fun awayInAPageOrRow(v: View): Boolean = generateSequence(v) { it.parent as? View }
        .any { (it.parent is ViewPager || it.parent is RecyclerView) && !it.getGlobalVisibleRect(Rect()) }

    /** The clickable view a touch at window point x, y goes to: the deepest one on top there. */
    private fun touchedAt(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE || !Rect().also { v.getGlobalVisibleRect(it) }.contains(x, y)) return null
        if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.withIndex()
            .sortedWith(compareBy({ it.value.z }, { it.index })).reversed().forEach { k -> touchedAt(k.value, x, y)?.let { return it } }
        return v.takeIf { it.isClickable }
    }

    private fun describe(v: View): String = v.javaClass.simpleName +
        (if (v.id > 0) " " + v.resources.getResourceEntryName(v.id) else "") +
        (v.contentDescription?.let { " '$it'" } ?: "") + visibleTexts(v).let { if (it.isEmpty()) "" else " $it" }
}
