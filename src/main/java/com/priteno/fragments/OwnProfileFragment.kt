package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.OwnProfileViewModel

/**
 * Fullscreen insets. It builds on BaseBindingFragment, not on BaseBindingFragment like its
 * siblings.
 */
@ScreenInsets(LayoutSpacing.Fullscreen)
class OwnProfileFragment : BaseBindingFragment<OwnProfileViewModel>() {
    override val layoutId: Int
        get() = R.layout.own_profile_fragment
    override val viewModelClass: Class<OwnProfileViewModel>
        get() = OwnProfileViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MainFragment postpones its entry for the like book's card photo; this tab has none to
        // wait for (back from the own photos, the like book page is not there to start it).
        parentFragment?.startPostponedEnterTransition()
    }
}
