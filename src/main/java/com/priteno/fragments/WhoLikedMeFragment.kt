/*
 * Shows the who_liked_me_fragment layout full screen with EmptyStateViewModel and, after the view
 * is created, binds the binding's header view to the view model's list controller.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.R
import com.priteno.databinding.EmptyStateBinding5
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.Marker
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.EmptyStateViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class WhoLikedMeFragment : BaseBindingFragment<EmptyStateViewModel>(), Marker {
    override val viewModelClass: Class<EmptyStateViewModel> = EmptyStateViewModel::class.java
    override val layoutId: Int = R.layout.who_liked_me_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early unless the binding is an EmptyStateBinding5; a null view model or list
        // controller also skips binding the header.
        val binding = binding as? EmptyStateBinding5 ?: return
        viewModel?.listController?.bindViews(binding.header)
    }
}
