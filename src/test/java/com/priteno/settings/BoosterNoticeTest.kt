package com.priteno.settings

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import androidx.databinding.ViewDataBinding
import com.priteno.databinding.InfoBinding
import com.priteno.databinding.ListItemBinding2
import com.priteno.managers.PushNotificationManager
import com.priteno.views.InAppNotificationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * In-app notices made while the user is on the main screen show their cards: a booster's title and
 * count text, and a notice that leads on (the declined user name) with its arrow; a card hidden by
 * its timer leaves the list, its holder back in the pool for the next card.
 */
@RunWith(RobolectricTestRunner::class)
class BoosterNoticeTest : ProgramTest() {
    @Test
    fun aBoosterNoticeShowsItsCardOnTheMainScreen() {
        backend.addUser("tom@example.com", "secret1", "Tom", "male", 31)
        signIn("tom@example.com")

        PushNotificationManager.showBoosterNotification()
        val card = firstInAppNotification() as InfoBinding
        val res = main.get().resources
        assertEquals(res.getString(R.string.micro_features_dialog_boost_title), card.labelThree.text.toString())
        assertEquals(res.getString(R.string.micro_features_dialog_boost_description, "0"), card.labelTwo.text.toString())
    }

    @Test
    fun aDeclinedUserNameNoticeShowsItsRowWithTheArrow() {
        backend.addUser("tom@example.com", "secret1", "Tom", "male", 31)
        signIn("tom@example.com")

        PushNotificationManager.showDeclinedUserNameNotification()
        val row = firstInAppNotification() as ListItemBinding2
        val res = main.get().resources
        assertEquals(res.getString(R.string.in_app_declined_username_header_1), row.subtitleText.text.toString())
        assertEquals(res.getString(R.string.in_app_declined_username_header_2), row.titleText.text.toString())
        assertEquals(View.VISIBLE, row.secondIcon.visibility)
    }

    @Test
    fun aNoticeHiddenByItsTimerLeavesTheListAndItsCardGoesBackToThePool() {
        backend.addUser("tom@example.com", "secret1", "Tom", "male", 31)
        signIn("tom@example.com")

        PushNotificationManager.showBoosterNotification()
        val list = firstInAppNotification().root.parent as RecyclerView
        repeat(20) { if (list.childCount > 0) runFor(1) }
        assertEquals(0, list.childCount)
        assertEquals(1, list.recycledViewPool.getRecycledViewCount(1))
    }
}

/** The first card of the main screen's in-app notifications, waited for (they come after a few seconds). */
internal fun ProgramTest.firstInAppNotification(): ViewDataBinding {
    val list = findView(findView(main.get().window.decorView, InAppNotificationView::class.java)!!, RecyclerView::class.java)!!
    repeat(40) {
        if (list.childCount > 0) return DataBindingUtil.getBinding(list.getChildAt(0))!!
        Thread.sleep(200)
        runFor(1)
    }
    throw AssertionError("no in-app notification")
}

private fun <T : View> findView(v: View, type: Class<T>): T? = when {
    type.isInstance(v) -> type.cast(v)
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findView(v.getChildAt(it), type) }
    else -> null
}
