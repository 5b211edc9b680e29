package com.priteno.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priteno.fragments.ActionModeFragment
import com.priteno.fragments.OwnProfileFragment
import com.priteno.fragments.LikeBookFragment
import com.priteno.fragments.PagerHostFragment

class MainPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * mainButtonResource names a Lottie asset file; CHATS, ACTIVITY and OWN_PROFILE share the same
     * one.
     */
    enum class Tab(val mainButtonResource: String) {
        LIKE_BOOK("like_animation.lottie"),
        CHATS("btn_rating.lottie"),
        ACTIVITY("btn_rating.lottie"),
        OWN_PROFILE("btn_rating.lottie")
    }

    /**
     * The page count follows Tab.entries, not the size of the fragments list.
     */
    override fun getItemCount(): Int {
        return Tab.entries.size
    }

    override fun createFragment(position: Int): Fragment {
        // The list is filled once, on the first call, with one fragment per Tab in enum order.
        // Every call then stores a new instance at position, so position must equal the Tab ordinal.
        if (fragments.isEmpty()) {
            for (tab in Tab.entries) {
                when (tab) {
                    Tab.LIKE_BOOK -> fragments.add(LikeBookFragment())
                    Tab.CHATS -> fragments.add(ActionModeFragment())
                    Tab.ACTIVITY -> fragments.add(PagerHostFragment())
                    Tab.OWN_PROFILE -> fragments.add(OwnProfileFragment())
                }
            }
        }
        val fresh = when (Tab.entries[position]) {
            Tab.LIKE_BOOK -> LikeBookFragment()
            Tab.CHATS -> ActionModeFragment()
            Tab.ACTIVITY -> PagerHostFragment()
            Tab.OWN_PROFILE -> OwnProfileFragment()
        }
        fragments[position] = fresh
        return fresh
    }

}
