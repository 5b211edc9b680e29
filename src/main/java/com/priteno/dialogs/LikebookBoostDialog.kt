/*
 * Bottom sheet that binds a LikeBookBoosterViewModel to its layout and closes itself when the view
 * model calls onCloseCallback. The view model's state subscriptions are started in onResume and
 * cleared in onPause, so they are live only while the dialog is resumed.
 */
package com.priteno.dialogs

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.ProfileFragmentBinding2
import com.priteno.viewmodels.LikeBookBoosterViewModel

class LikebookBoostDialog : BaseBottomSheetDialog() {

    @get:LayoutRes
    override val layoutId: Int = R.layout.likebook_boost_dialog

    private var viewModel: LikeBookBoosterViewModel? = null

    override fun setup() {
        // The view model is scoped to this fragment.
        viewModel = ViewModelProvider(this).get(LikeBookBoosterViewModel::class.java)
        // The generic binding is cast to ProfileFragmentBinding2 before the view model receives
        // it.
        viewModel?.bindView(binding as ProfileFragmentBinding2)
        binding.setVariable(BR.vm, viewModel)
        viewModel?.onCloseCallback = { dismiss() }
    }

    override fun onPause() {
        super.onPause()
        viewModel?.clearSubscriptions()
    }


    override fun onResume() {
        super.onResume()
        viewModel?.subscribeToState()
    }

}
