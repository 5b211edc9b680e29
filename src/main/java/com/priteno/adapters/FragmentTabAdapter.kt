/*
 * Supplies the two pager pages, one per Tab constant in declaration order, and builds each
 * fragment with the current profileId and filterEnabled. It keeps the last fragment created of
 * each kind, so a later profileId change can be sent to their view models, which scroll to that
 * index.
 */
package com.priteno.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priteno.fragments.ArchiveStoriesFragment
import com.priteno.fragments.StoryPositionFragment
import com.priteno.viewmodels.StoryReactionsViewModel
import com.priteno.viewmodels.StoryViewsViewModel

class FragmentTabAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    var filterEnabled = false

    private var viewsFragment: StoryPositionFragment? = null
    private var reactionsFragment: ArchiveStoriesFragment? = null

    /**
     * Setting this also scrolls the view models of pages already created. Pages created later get
     * the value through createFragment instead.
     */
    var profileId: Int = 0
        set(value) {
            field = value
            (viewsFragment?.viewModel as StoryViewsViewModel?)?.scrollToIndex(value)
            (reactionsFragment?.viewModel as StoryReactionsViewModel?)?.scrollToIndex(value)
        }

    override fun createFragment(position: Int): Fragment {
        // The position indexes Tab.values(), so this lookup and getItemCount stay in step with the
        // enum.
        return when (Tab.values()[position]) {
            Tab.VIEWS -> StoryPositionFragment().also {
                StoryPositionFragment.setPosition(it, profileId)
                StoryPositionFragment.setArchiveStories(it, filterEnabled)
                viewsFragment = it
            }
            Tab.REACTIONS -> ArchiveStoriesFragment().also {
                ArchiveStoriesFragment.setPosition(it, profileId)
                ArchiveStoriesFragment.setArchiveStories(it, filterEnabled)
                reactionsFragment = it
            }
        }
    }

    override fun getItemCount(): Int {
        return Tab.values().size
    }

    enum class Tab {
        VIEWS,
        REACTIONS,
    }
}
