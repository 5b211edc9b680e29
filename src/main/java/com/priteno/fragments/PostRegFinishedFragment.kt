package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.databinding.PostRegFinishedFragmentBinding
import com.priteno.viewmodels.CardConfig

class PostRegFinishedFragment : BaseBindingFragment<CardConfig>() {

    override val modelClass: Class<CardConfig> = CardConfig::class.java
    override val layoutId: Int = 2131558929

    /**
     * The progress views reach the view model only when the binding has the expected type;
     * otherwise nothing observes the profile.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? PostRegFinishedFragmentBinding)?.let { binding ->
            viewModel?.observeProfile(
                    binding.circleProgress,
                    binding.analyzingProgress,
                    binding.analyzingText
            )
        }
    }
}
