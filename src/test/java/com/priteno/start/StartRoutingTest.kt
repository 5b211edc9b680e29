package com.priteno.start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.activities.AuthActivity
import com.priteno.activities.MainActivity
import com.priteno.activities.StartActivity
import com.priteno.adapters.MainPagerAdapter
import com.priteno.auth.AuthScreens.click
import com.priteno.databinding.FlexboxContentBinding
import com.priteno.databinding.MotionListBinding
import com.priteno.databinding.PostRegBinding
import com.priteno.fragments.PostRegInterestsFragment
import com.priteno.fragments.InitFragment
import com.priteno.fragments.PostRegContainerFragment
import com.priteno.fragments.ReportFragmentOne
import com.priteno.managers.AuthManager
import com.priteno.server.session.EXPIRED_ACCESS_TOKEN_TIME
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.PostRegViewModel
import com.priteno.views.PostRegAnimationView.PostRegPage
import com.priteno.views.indicators.StableSelectionIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * StartActivity's routing after the splash for the states other than a new user's (StartProgramTest):
 * a kept session goes on to the main screen's like book, one the server no longer holds ends on the
 * auth screen, without a network it stays and shows the helper screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest : ProgramTest() {

    @Test
    fun aKeptSessionIsTakenToTheMainScreen() {
        // A filled profile: no post-registration questions are left.
        backend.fillProfile(backend.addUser("kept@example.com", "secret1", "Kate", "female", 28))
        returningPhone()
        login("kept@example.com")

        val start = open(StartActivity::class.java)
        runFor(8)

        val next = shadowOf(start.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(MainPagerAdapter.Tab.LIKE_BOOK, next.getSerializableExtra("main_activity_item"))
        val main = open(MainActivity::class.java, next)
        runFor(2)
        assertFalse(main.get().isFinishing)
    }

    /** A link whose query holds a stray percent sign (here "100%") still lets the start go on. */
    @Test
    fun aLinkWithAStrayPercentStillTakesAKeptSessionToTheMainScreen() {
        backend.fillProfile(backend.addUser("link@example.com", "secret1", "Lina", "female", 29))
        returningPhone()
        login("link@example.com")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://priteno.app/?utm_content=100%"))
        val start = open(StartActivity::class.java, link)
        runFor(8)

        val next = shadowOf(start.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    /** A kept session of a profile that still needs filling opens the post-registration questions. */
    @Test
    fun aKeptSessionOfAnUnfilledProfileOpensTheQuestions() {
        backend.addUser("thin@example.com", "secret1", "Tina", "female", 27)
        val auth = openQuestions("thin@example.com")
        assertNotNull(find<PostRegContainerFragment>(auth))
        // The COVID question lists its four statuses to choose from.
        assertEquals(4, (find<ReportFragmentOne>(auth)!!.binding as MotionListBinding).listView.adapter!!.itemCount)
    }

    /** The questions' indicator shows a dot for each page, the current page's selected. */
    @Test
    fun theQuestionsIndicatorHasADotForEachPage() {
        backend.addUser("dot@example.com", "secret1", "Dora", "female", 27)
        val container = find<PostRegContainerFragment>(openQuestions("dot@example.com"))!!
        val postReg = container.viewModel as PostRegViewModel
        val dots = (container.binding as PostRegBinding).indicator.findViewById<RecyclerView>(R.id.indicator_components)
            .adapter as StableSelectionIndicatorView.IndicatorAdapter
        assertEquals(postReg.pagesCount.get(), dots.itemCount)
        assertEquals(postReg.currentPageIndex.get(), dots.items.indexOfFirst { it.isSelected })
    }

    /** Starts the app on a kept session of a user whose profile still needs filling: the auth screen with its questions. */
    private fun openQuestions(email: String): AuthActivity {
        returningPhone()
        login(email)
        val start = open(StartActivity::class.java)
        runFor(8)
        val next = shadowOf(start.get()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        val auth = open(AuthActivity::class.java, next)
        runFor(4)
        return auth.get()
    }

    /**
     * The interests question: a tap on one of the three chips shown first opens the whole list, a second
     * pick there enables Continue (its counter), which saves both and moves on to the relationship question.
     */
    @Test
    fun aNewUserPicksTwoInterestsAndGoesOn() {
        val ivy = backend.addUser("ivy@example.com", "secret1", "Ivy", "female", 27)
        val auth = openQuestions("ivy@example.com")

        val page = find<PostRegInterestsFragment>(auth)!!.binding as FlexboxContentBinding
        assertFalse(page.firstList.isShown)
        click(page.listExtra.getChildAt(0))
        assertTrue(page.firstList.isShown)
        assertFalse(page.tvTitle.isEnabled)
        click(page.firstList.getChildAt(1))
        assertEquals("Your interests 2 / 5", page.tvTitle.text.toString())
        assertTrue(page.tvTitle.isEnabled)
        click(page.tvTitle)
        runFor(3)
        assertEquals("[27,14]", backend.profileField(ivy, "interests")) // Hiking, then Reading
        val postReg = find<PostRegContainerFragment>(auth)!!.viewModel as PostRegViewModel
        assertEquals(PostRegPage.RELATIONSHIP, postReg.pages[postReg.currentPageIndex.get()])
    }

    /** After a logout, the next start's auth screen welcomes the user back by name. */
    @Test
    fun aLoggedOutUserIsWelcomedBackByName() {
        backend.fillProfile(backend.addUser("ann@example.com", "secret1", "Ann", "female", 27))
        signIn("ann@example.com")
        AuthManager.logout()
        runFor(3)
        closeOpened()

        val start = open(StartActivity::class.java)
        runFor(8)
        val auth = open(AuthActivity::class.java, shadowOf(start.get()).nextStartedActivity)
        runFor(4)
        assertTrue(visibleTexts(auth.get().window.decorView).contains("Welcome back, Ann"))
    }

    /** The kept refresh token is refused, the stored session is cleared. */
    @Test
    fun aSessionTheServerRevokedEndsOnTheAuthScreen() {
        val rita = backend.addUser("rita@example.com", "secret1", "Rita", "female", 26)
        returningPhone()
        login("rita@example.com")
        assertTrue(AuthManager.isAuthorized())

        // The server ends her sessions; she comes back once the access token kept has run out.
        backend.revokeSessions(rita)
        PrefsStore.session = PrefsStore.session.apply { sessionStartTime -= EXPIRED_ACCESS_TOKEN_TIME }
        val start = open(StartActivity::class.java)
        runFor(8)

        assertEquals(AuthActivity::class.java.name, shadowOf(start.get()).nextStartedActivity?.component?.className)
        assertEquals("", PrefsStore.session.refreshToken)
        assertEquals("", PrefsStore.session.accessToken)
        assertFalse(AuthManager.isAuthorized())
    }

    @Test
    fun withoutNetworkTheHelperScreenIsShown() {
        val context: Context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        val start = open(StartActivity::class.java)
        runFor(8)

        assertNull(shadowOf(start.get()).nextStartedActivity)
        assertTrue(start.get().supportFragmentManager.findFragmentById(R.id.content_fragment) is InitFragment)
    }
}
