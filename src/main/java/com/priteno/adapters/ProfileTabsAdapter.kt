/*
 * Feeds a ViewPager2 with one page per Tab entry, building the blocked-users fragment or the
 * secondary fullscreen fragment by position. The order of Tab.entries sets the page order, and
 * textId holds each tab's title string. Pages belong to the host fragment's child fragment manager
 * and follow its lifecycle.
 */
package com.priteno.adapters

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priteno.R
import com.priteno.fragments.FullscreenSecondaryFragment
import com.priteno.fragments.BlockedUsersFragment

class ProfileTabsAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int = Tab.entries.size

    override fun createFragment(position: Int): Fragment =
        when (Tab.entries[position]) {
            Tab.BLOCKED -> BlockedUsersFragment()
            Tab.SUSPICIOUS -> FullscreenSecondaryFragment()
        }

    enum class Tab(@StringRes val textId: Int) {
        BLOCKED(R.string.blocked_users),
        SUSPICIOUS(R.string.disable_spam_bots);
    }
}
