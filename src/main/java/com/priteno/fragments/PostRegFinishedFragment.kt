/*
 * Shows the post_reg_finished_fragment layout and, once the view is created, hands the binding's
 * loading animation, progress bar and subtitle text to CardConfig.observeProfile. Nothing is
 * observed if the binding is not an AbstractLoadingBinding or the view model is null.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import com.priteno.databinding.AbstractLoadingBinding
import com.priteno.viewmodels.CardConfig

class PostRegFinishedFragment : BaseBindingFragment<CardConfig>() {

    override val viewModelClass: Class<CardConfig> = CardConfig::class.java
    override val layoutId: Int = R.layout.post_reg_finished_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? AbstractLoadingBinding)?.let { binding ->
            viewModel?.observeProfile(
                    binding.loadingAnimation,
                    binding.progressBar,
                    binding.subtitleText
            )
        }
    }
}
