/*
 * A full-screen fragment that shows the post_reg_interests_fragment layout with an
 * InterestsViewModel and asks the view model to load interests once its view exists.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.InterestsViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class PostRegInterestsFragment : ViewModelFragment2<InterestsViewModel>() {

    override val viewModelClass: Class<InterestsViewModel> = InterestsViewModel::class.java

    override val layoutId: Int = R.layout.post_reg_interests_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so interests load again whenever the view is recreated.
        viewModel?.loadInterests()
    }
}
