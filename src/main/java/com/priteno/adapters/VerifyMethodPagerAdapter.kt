/*
 * Gives a ViewPager2 three fixed pages: profile verification, method choice, then completion. The
 * profile and completion pages are placed as PROFILE_FULL. The first two pages receive the
 * listener, so a chosen VerifyMethod reaches the caller. createFragment makes a new fragment each
 * time it is called.
 */
package com.priteno.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priteno.fragments.VerificationCompleteFragment
import com.priteno.fragments.VerifyMethodFragment
import com.priteno.fragments.VerifyProfileFragment
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.model.enums.analytics.VerifyMethod

class VerifyMethodPagerAdapter(
    fragment: Fragment,
    isManual: Boolean,
    private val listener: (VerifyMethod) -> Unit
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount() = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> VerifyProfileFragment().apply {
                placement = VerifyProfilePlacement.PROFILE_FULL
                onVerifyMethod = listener
            }
            1 -> VerifyMethodFragment().apply { setOnVerifyMethod(listener) }
            else -> VerificationCompleteFragment().apply { VerificationCompleteFragment.setPlacement(this, VerifyProfilePlacement.PROFILE_FULL) }
        }
    }
}
