package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import com.priteno.databinding.TimerShareBinding
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.StoriesViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class StoryAdsBannerFragment: com.priteno.fragments.BaseBindingFragment<StoriesViewModel>() {

    override val layoutId: Int = R.layout.story_ads_banner_fragment
    override val viewModelClass: Class<StoriesViewModel> = StoriesViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showStories is still called with null when the binding is not a
        // TimerShareBinding, unlike AiChatFragment, which skips its call.
        viewModel?.showStories((binding as? TimerShareBinding)?.shareLayout)
    }
}
