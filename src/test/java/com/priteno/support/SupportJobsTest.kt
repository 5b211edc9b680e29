/*
 * Runs support jobs end to end under Robolectric. Each test adds users to the backend, signs in,
 * and opens a screen through AppManager or a resolved deep link. It then acts on the views or view
 * models and checks the backend or UI state. Private helpers click a view and let time run, find a
 * shown view by its text, pick a row in the select dialog, and open chat menu entries. afterLogin
 * copies tutorialSeen into the tutorial prefs, so the tutorial tests set it false before signing
 * in.
 */
package com.priteno.support

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.adapters.SelectItemAdapter
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.activities.AuthActivity
import com.priteno.activities.MainActivity
import com.priteno.activities.StartActivity
import com.priteno.databinding.BaseToolbarBinding
import com.priteno.databinding.EmptyListBinding
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.dialogs.GuidelinesDialog
import com.priteno.dialogs.PagerDialog
import com.priteno.fragments.BlockedUsersFragment
import com.priteno.fragments.EditProfileFragment
import com.priteno.fragments.LikeBookFragment
import com.priteno.databinding.LikeBookBinding3
import com.priteno.databinding.MainFragmentBinding
import com.priteno.likebook.LikeBookTest.Companion.cardIds
import com.priteno.likebook.LikeBookTest.Companion.swipe
import com.priteno.views.TutorialView
import com.priteno.fragments.ChatPrivateFragment
import com.priteno.fragments.RateAppFragment
import com.priteno.fragments.SocialLoginFragment
import com.priteno.fragments.SurveyFragment
import com.priteno.fragments.UserStoryFragment
import com.priteno.fragments.ViewPagerFragment
import com.priteno.fragments.WhoLikedMeFragment
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.stories.touch
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.LikeBookManager
import com.priteno.model.enums.TutorialStepProgress
import com.priteno.managers.StoryManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The support jobs as a signed-in user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest : ProgramTest() {
    /** The user has been through the like book's tutorial, but where a test says otherwise. */
    private var tutorialSeen = true

    /**
     * The base class's after-login hook: true marks both like book tutorial steps as passed, false
     * leaves the tutorial to start from its first card.
     */
    override fun afterLogin() {
        PrefsStore.isTutorialPassedStep1 = tutorialSeen
        PrefsStore.isTutorialPassedStep2 = tutorialSeen
    }

    @Test
    fun job40_aDeletedAccountIsForgottenByTheServerAndTheAppGoesBackToSignIn() {
        backend.addUser("del@example.com", "secret1", "Del", "male", 30)
        val main = signIn("del@example.com")
        AppManager.showDeleteAccount()
        runFor(2)

        // The delete screen is read by child position: child 2 is the list of types and child 3
        // the confirming button, so a change to the layout's order breaks this test.
        val screen = find<ViewPagerFragment>(main)!!.requireView() as ViewGroup
        val types = screen.getChildAt(2) as RecyclerView
        // A type must be chosen before the button is clicked.
        click(types.getChildAt(0))
        click(screen.getChildAt(3))
        runFor(2)

        // userId gives null once the account is gone from the backend.
        assertNull(backend.userId("del@example.com"))
        assertEquals(AuthManager.SessionEvent.LOGOUT, AuthManager.getSessionSubject().value)
        // nextStartedActivity takes the intent the main activity started; firstScreen then opens
        // it to see which screen it lands on.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next?.component?.className)
        // The auth screen opens on its first screen; closed, the next start does not offer Del back.
        assertTrue(firstScreen(next) is SocialLoginFragment)
        closeOpened()
        val start = open(StartActivity::class.java).get()
        // The fresh start activity's own next intent must again lead to the first auth screen.
        runFor(8)
        assertTrue(firstScreen(shadowOf(start).nextStartedActivity) is SocialLoginFragment)
    }

    /**
     * Opens AuthActivity with the given intent and, after runFor, returns the fragment in
     * R.id.content_fragment, or null when none is there.
     */
    private fun firstScreen(intent: Intent?): Fragment? {
        val auth = open(AuthActivity::class.java, intent).get()
        runFor(2)
        return auth.supportFragmentManager.findFragmentById(R.id.content_fragment)
    }

    @Test
    fun job41_aChatPartnerReportedAndBlockedIsOnTheBlockedList() {
        // Mutual likes and a message from tom set up the chat opened later; leo is only the
        // story's author.
        val me = backend.addUser("kim@example.com", "secret1", "Kim", "female", 26)
        val tom = backend.addUser("tom@example.com", "secret1", "Tom", "male", 31)
        backend.like(me, tom)
        backend.like(tom, me)
        backend.sendMessage(tom, me, "Hi Kim")
        val leo = backend.addUser("leo@example.com", "secret1", "Leo", "male", 33)
        val main = signIn("kim@example.com")
        // Another user is reported from his story: More options, then Report, touched as a finger would.
        // Frames come with the clock, as on a phone (unpaused, the story's progress runs whole in one idle).
        ShadowChoreographer.setPaused(true)
        backend.postStory(leo)
        StoryManager.requestStoriesByIds(listOf(leo))
        runFor(2)
        AppManager.showStory(StoryManager.storyChanges.blockingFirst()[leo]!!, null)
        runFor(2)
        val story = find<UserStoryFragment>(main)!!
        click((story.binding as MainFragmentBinding).closeButton) // the binding's name for More options
        // latestPopupWindow is the newest popup in the app, so the options popup must be the last
        // one opened.
        val options = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        touch(options.contentView, main.getString(R.string.button_report))
        runFor(2)
        assertEquals(1, backend.reportsAgainst(leo).size)
        // Frames run with the clock again for the chat steps.
        ShadowChoreographer.setPaused(false)

        // A Profile with only tom's id set is enough to open the chat.
        AppManager.openPrivateChat(Profile().apply { id = tom })
        runFor(3)
        val chat = find<ChatPrivateFragment>(main)!!

        // Report comes first; menuItem reopens the overlay before each entry, because the block
        // entry needs the popup again.
        menuItem(main, chat, R.string.chat_menu_report)
        assertEquals(1, backend.reportsAgainst(tom).size)
        menuItem(main, chat, R.string.chat_menu_block)
        assertTrue(backend.hasBlocked(me, tom))

        AppManager.showBlockedUsers()
        runFor(2)
        val blocked = find<BlockedUsersFragment>(main)!!
        // The blocked list holds exactly tom: leo was reported, but not blocked.
        assertEquals(listOf(tom), blocked.viewModel!!.adapter.items.map { it.id })
        // The list shows Tom's row.
        assertEquals(1, (blocked.binding as EmptyListBinding).recyclerView.childCount)
    }

    /**
     * Opens the chat's overlay, takes the newest popup and clicks the shown entry whose text is
     * the given string resource. !! fails the test when no shown view carries that text.
     */
    private fun menuItem(main: MainActivity, chat: ChatPrivateFragment, text: Int) {
        chat.viewModel!!.showFastMessagesOverlayFor(chat.requireView())
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        click(withText(menu.contentView, main.getString(text))!!)
    }

    @Test
    fun job42_aMessageToSupportGoesOutUnderTheChosenCategoryAndSubject() {
        val me = backend.addUser("help@example.com", "secret1", "Hal", "male", 40)
        val main = signIn("help@example.com")
        AppManager.showRateAppNoRating()
        runFor(2)
        val form = find<RateAppFragment>(main)!!.binding as BaseToolbarBinding

        // Category first, then subject: each click opens the SelectItemDialog that pick works in.
        click(form.categoryText)
        pick(main, "Technical problem")
        click(form.subjectText)
        pick(main, "Photos do not upload")
        form.inputAdditionalText.setText("My photo stays grey")
        click(form.sendButton)

        // The newest feedback entry must carry this user's id and the typed text in the backend's
        // format.
        assertEquals("contactUs $me 3/6 My photo stays grey", backend.feedback().last())
    }

    /** Taps the row of a list dialog, then its button. */
    private fun pick(main: MainActivity, title: String) {
        // The dialog is found by its tag; the cast fails if another kind of fragment holds that
        // tag.
        val dialog = main.supportFragmentManager.findFragmentByTag("SelectItemDialog") as DialogFragment
        val root = dialog.requireView() as ViewGroup
        // Child 1 of the dialog's root is the list and child 3 the confirming button.
        val list = root.getChildAt(1) as RecyclerView
        // A title that matches nothing leaves position at -1, and the lookup below then fails the
        // test.
        val position = (list.adapter as SelectItemAdapter).items.indexOfFirst { it.title == title }
        // A row off screen has no view holder until the list lays it out, which runFor(1) allows.
        list.scrollToPosition(position)
        runFor(1)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
        click(root.getChildAt(3))
    }

    @Test
    fun job44_theAnswersToASurveyReachTheServer() {
        RuntimeEnvironment.setQualifiers("w360dp-h800dp") // a phone's screen, tall enough for the three answers
        val me = backend.addUser("sue@example.com", "secret1", "Sue", "female", 29)
        val main = signIn("sue@example.com")
        AppManager.showG2bFragment(true)
        runFor(2)
        val survey = find<SurveyFragment>(main)!!.viewModel!!
        // get()!! requires the questions to have loaded by now.
        val questions = survey.surveyQuestions.get()!!
        assertEquals("How easy is it to find a match?", questions[0].title)
        // The first question's answers show as rows.
        assertTrue(visibleTexts(find<SurveyFragment>(main)!!.requireView()).containsAll(questions[0].answers.map { it.title }))

        // The view model is called directly: the second answer for question one, a typed message
        // for question two, then submit.
        survey.onAnswersSelected(questions[0], listOf(questions[0].answers[1]))
        survey.onMessageEntered(questions[1], "More people nearby, please")
        survey.onSubmit()
        runFor(2)

        // Exactly one stored line starts with this user's survey prefix, so submit sent once.
        assertEquals(1, backend.surveyAnswers().count { it.startsWith("survey $me 1 ") })
    }

    @Test
    fun job52_theStoryGuidelinesOpenFromTheCaptureScreensHint() {
        backend.addUser("liz@example.com", "secret1", "Liz", "female", 24)
        val main = signIn("liz@example.com")
        AppManager.openStoryHint()
        runFor(2)

        // single() requires exactly one GuidelinesDialog among the activity's fragments.
        val guidelines = main.supportFragmentManager.fragments.filterIsInstance<GuidelinesDialog>().single()
        val texts = visibleTexts(guidelines.requireView())
        // The title is the format string filled with the Story string, matched as shown text.
        assertTrue(texts.contains(main.getString(R.string.guidelines_dialog_title_format, main.getString(R.string.Story))))
        assertTrue(texts.contains(main.getString(R.string.story_guidelines_dialog_desc)))
    }

    @Test
    fun job52_aLinkToTheAiAssistantFirstShowsItsOnboardingPromo() {
        backend.addUser("ada@example.com", "secret1", "Ada", "female", 33)
        // The link as StartActivity resolves it from the opening intent.
        DeepLinkManager.resolveDeepLink(Uri.parse("https://priteno.app/?open=AIAssistantChat"))
        // The link is resolved before sign-in, and signing in then shows where it points.
        val main = signIn("ada@example.com")

        val promo = main.supportFragmentManager.fragments.filterIsInstance<PagerDialog>().single()
        assertTrue(visibleTexts(promo.requireView()).contains(main.getString(R.string.ai_onboarding_messages_title)))
    }

    @Test
    fun job52_aLinkToTheOwnProfilePhotosOpensThePhotoEditor() {
        backend.addUser("pia@example.com", "secret1", "Pia", "female", 31)
        DeepLinkManager.resolveDeepLink(Uri.parse("https://priteno.app/?open=profilephotos"))
        val main = signIn("pia@example.com")

        // After sign-in, the photos link must have put EditProfileFragment on screen.
        assertTrue(find<EditProfileFragment>(main) != null)
    }

    @Test
    fun job52_theActivityTabShowsTheBoosterBannerWhileFewLikesAreNew() {
        val me = backend.addUser("bea@example.com", "secret1", "Bea", "male", 35)
        // One like from another user gives the who-liked-me tab a new like.
        backend.like(backend.addUser("cal@example.com", "secret1", "Cal", "male", 30), me)
        val main = signIn("bea@example.com")
        AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
        runFor(4)

        val banner = find<WhoLikedMeFragment>(main)!!.viewModel!!.listController
        // With a single new like the banner's visible flag must be set.
        assertTrue(banner.visible.get())
    }

    @Test
    fun job52_aTutorialCardSwipedBeforeItsDemoEndsDoesNotEndTheDemo() {
        backend.addUser("ned@example.com", "secret1", "Ned", "male", 22)
        // Cleared before signIn, so afterLogin leaves both tutorial steps unpassed.
        tutorialSeen = false
        val likeBook = find<LikeBookFragment>(signIn("ned@example.com"))!!
        val progress = LikeBookManager.tutorialProgressSubject
        // If the subject already holds a value, skip(1) drops it, so the observer records only
        // progress published from here on.
        val published = progress.skip(if (progress.hasValue()) 1L else 0L).test()
        // Frames come with the clock, as on a phone (unpaused, the demo runs whole in one idle).
        ShadowChoreographer.setPaused(true)
        // A finger drags the card a little and lets go: the card goes back and its demo (about 8 s) starts.
        val stack = (likeBook.binding as LikeBookBinding3).cardStack
        // Down at the centre, moves up by 30 and 60 px, up at 60. Event times are i*100, so 0,
        // 100, 200 and 300 ms; y is height/2 minus dy, so the drag goes upward.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)
            .forEachIndexed { i, (action, dy) -> stack.dispatchTouchEvent(MotionEvent.obtain(0, i * 100L, action, stack.width / 2f, stack.height / 2f - dy, 0)) }
        runFor(2)

        // Swiped away while the demo runs: its end (STEP13) is not published.
        likeBook.swipe(up = true)
        // runFor(8) covers the demo's length, so STEP13 would have been published by now had the
        // swipe not stopped it.
        runFor(8)
        ShadowChoreographer.setPaused(false)
        // On failure the message lists every value that was published.
        assertTrue(published.values().toString(), TutorialStepProgress.STEP13 !in published.values())
    }

    @Test
    fun job52_aNewUsersTutorialCardsEndInTheSearchsCards() {
        val neo = backend.addUser("neo@example.com", "secret1", "Neo", "male", 22)
        val ivy = backend.addUser("ivy@example.com", "secret1", "Ivy", "female", 23)
        tutorialSeen = false
        val likeBook = find<LikeBookFragment>(signIn("neo@example.com"))!!
        // A fresh user's stack starts with only the first tutorial card, at STEP0.
        assertEquals(listOf("tutorial1"), likeBook.cardIds())
        assertEquals(LikeBookManager.ProgressStep.STEP0, LikeBookManager.tutorialStepSubject.value)

        // One swipe: the second step's card, whose pages the user turns to its last one.
        likeBook.swipe(up = true)
        assertEquals(listOf("tutorial2"), likeBook.cardIds())
        // Time for the second card to settle before its pager is read.
        runFor(8)
        // The tutorial card is child 0 of the stack.
        val tutorial = (likeBook.binding as LikeBookBinding3).cardStack.getChildAt(0) as TutorialView
        val pager = tutorial.binding!!.pager
        // Pages are turned one at a time, with a run between, up to the last page at index 2.
        pager.currentItem = 1
        runFor(1)
        pager.currentItem = 2
        runFor(2)
        // A click on the caption on the last page ends the tutorial.
        click(tutorial.binding!!.caption)

        // The search's cards (the earlier cases' users too), no tutorial card among them; the
        // top one liked by a swipe.
        val cards = likeBook.cardIds()
        // cards is read before the swipe, so cards[0] is the card that the swipe below likes.
        assertTrue(cards.toString(), ivy in cards && cards.none { it.startsWith("tutorial") })
        likeBook.swipe(up = true)
        assertTrue(backend.liked(neo, cards[0]))
    }

    /** The shown view whose text is the given one. */
    private fun withText(view: View, text: String): View? = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        // Children are searched depth first in child order, and the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Each click is followed by runFor(2), so whatever the click starts has run before the next
     * step.
     */
    private fun click(view: View) {
        view.performClick()
        runFor(2)
    }
}
