/*
 * Supplies one page per ProfileTab to a ViewPager2 inside a fragment, using that fragment's child
 * manager and lifecycle. The shared fragment list is filled in enum order on the first page
 * request if it is empty. Each page is then taken from that list by position.
 */
package com.priteno.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priteno.R
import com.priteno.fragments.VisitorsFragment
import com.priteno.fragments.WhoLikedMeFragment

class TabsPagerAdapter(private val fragments: ArrayList<Fragment>, fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int = ProfileTab.entries.size

    override fun createFragment(position: Int): Fragment = with(fragments) {
        // A list passed in already filled is used as it is, so its order decides which fragment
        // each tab shows.
        if (isEmpty()) {
            ProfileTab.entries.forEach {
                when (it) {
                    ProfileTab.WHO_LIKED_ME -> this += WhoLikedMeFragment()
                    ProfileTab.VISITORS -> this += VisitorsFragment()
                }
            }
        }
        return@with this[position]
    }

    enum class ProfileTab(val textId: Int) {
        /**
         * The order of the entries sets the page order and the list index: WHO_LIKED_ME is page 0
         * and VISITORS is page 1.
         */
        WHO_LIKED_ME(R.string.profile_tab_matches_who_liked_me), VISITORS(R.string.profile_tab_matches_vistors)
    }
}
