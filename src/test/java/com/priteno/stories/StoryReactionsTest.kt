/*
 * Drives the owner's side of a story. The backend gets a story with two viewers, one reaction from
 * annId and a visit from bobId. The test then opens the story from the own profile, the viewer
 * list from its footer, the reactions tab, and finally the visitors page through a touched label.
 * Each screen is reached through the fragment manager, and its view model's adapter items are
 * compared, so the checks do not depend on how rows are drawn.
 */
package com.priteno.stories

import android.widget.RadioButton
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.ActivityGridAdapter
import com.priteno.adapters.MainPagerAdapter
import com.priteno.databinding.MainLayoutBinding2
import com.priteno.fragments.MainFragment
import com.priteno.fragments.VisitorsFragment
import com.priteno.fragments.ArchiveStoriesFragment
import com.priteno.fragments.StoryPositionFragment
import com.priteno.fragments.StoryPreviewFragment
import com.priteno.databinding.StoryPagerBinding
import com.priteno.fragments.OwnProfileFragment
import com.priteno.fragments.SummaryFragment
import com.priteno.model.enums.ReactionItem
import com.priteno.viewmodels.StoryReactionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The own profile's avatar opens the user's story; its viewers count opens the list of who
 * viewed it, and on its reactions tab who reacted.
 */
@RunWith(RobolectricTestRunner::class)
class StoryReactionsTest : ProgramTest() {

    @Test
    fun theStoryListsItsViewersAndWhoReacted() {
        val me = addUser("max", "male")
        val annId = addUser("ann")
        val bobId = addUser("bob", "male")
        val recordId = backend.postStory(me)
        backend.viewStory(annId, recordId)
        backend.reactToStory(annId, recordId, ReactionItem.WOW.code)
        backend.viewStory(bobId, recordId)
        backend.visit(bobId, me)
        // A second story is posted after all the activity above, so only recordId carries the
        // views and the reaction.
        backend.postStory(me)
        val main = signInAs("max")

        awaitOwnPhotos()
        find<OwnProfileFragment>(main)!!.viewModel!!.onPrimaryClick()
        runFor(3)
        (find<SummaryFragment>(main)!!.binding as StoryPagerBinding).footerText.performClick()
        runFor(3)
        val preview = find<StoryPreviewFragment>(main)!!

        // The viewers tab lists both viewers; the reactions tab, counting one, lists who reacted.
        val viewers = preview.childFragmentManager.fragments.filterIsInstance<StoryPositionFragment>().single()
        // Names are sorted before comparing, so the order in which the adapter lists viewers is
        // not checked.
        assertEquals(listOf("Ann", "Bob"), viewers.viewModel!!.storyAdapter.items.map { it.userData.screenname }.sorted())
        val reactionsTab = preview.requireView().findViewById<RadioButton>(R.id.tabEmotions)
        // The tab's text is the reaction count: one reaction from annId gives "1".
        assertEquals("1", reactionsTab.text.toString())
        reactionsTab.performClick()
        runFor(2)
        // single() fails if the reactions tab put no ArchiveStoriesFragment, or more than one,
        // into the preview.
        val reactions = preview.childFragmentManager.fragments.filterIsInstance<ArchiveStoriesFragment>().single()
        assertEquals(listOf("Ann"), (reactions.viewModel as StoryReactionsViewModel).getReactionAdapter().items.map { it.userData.screenname })

        // Open your visitors, touched from the profile tab's story, shows the activity tab on its visitors page.
        touch(preview.requireView(), main.getString(R.string.story_views_open_visitors))
        runFor(3)
        // The pager's current item is compared with the ACTIVITY tab's ordinal, so the order of
        // MainPagerAdapter.Tab must match the pager's pages.
        assertEquals(MainPagerAdapter.Tab.ACTIVITY.ordinal, (find<MainFragment>(main)!!.binding as MainLayoutBinding2).pager.currentItem)
        val visitors = find<VisitorsFragment>(main)!!
        // isResumed shows that the visitors page is the one on screen, not merely created.
        assertTrue(visitors.isResumed)
        // Only ActivityProfile items are kept. bobId visited and annId did not, so the list must
        // be exactly bobId.
        assertEquals(listOf(bobId), (visitors.viewModel!!.adapter as ActivityGridAdapter).items.filterIsInstance<ActivityGridAdapter.ActivityItem.ActivityProfile>().map { it.profile.id })
    }
}
