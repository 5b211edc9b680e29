/*
 * Base fragment for profile view models that gives each one the activity-scoped PostRegViewModel
 * as pendingAction and empties the view's parent container when the view is destroyed.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.priteno.viewmodels.PostRegViewModel
import com.priteno.viewmodels.ProfileBaseVM

abstract class ViewModelFragment2<VM : ProfileBaseVM> : BaseBindingFragment<VM>() {

    final override fun onDestroyView() {
        super.onDestroyView()
        view?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeAllViews()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoping to the activity gives every fragment in that activity the same
            // PostRegViewModel instance.
            viewModel?.pendingAction = ViewModelProvider(it).get(PostRegViewModel::class.java)
        }
    }
}
