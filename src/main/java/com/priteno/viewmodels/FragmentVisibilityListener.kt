/*
 * Reacts to fragments attached to a FragmentManager: only a DialogContentFragment triggers a
 * refresh, which hands the view model's pages to its navigator.
 */
package com.priteno.viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.priteno.fragments.DialogContentFragment
import com.priteno.server.model.profile.Gender

class FragmentVisibilityListener(val viewModel: PostRegViewModel) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is DialogContentFragment) {
            viewModel.navigator?.onPagesRefreshed(viewModel.pages)
            // Reset runs after the navigator has received the pages, and it runs even when
            // navigator is null.
            if (viewModel.gender != Gender.FEMALE) {
                viewModel.resetPages()
            }
        }
    }
}
