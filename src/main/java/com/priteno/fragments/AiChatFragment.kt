/*
 * Hosts the AI chat screen with Fullscreen screen insets. After the base class creates the view,
 * it sets the loading animation from PrefsStore and passes the binding to AiChatViewModel. Both
 * steps use a safe cast to MainScreenBinding.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import com.priteno.databinding.MainScreenBinding
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.PrefsStore
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.AiChatViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class AiChatFragment: BaseBindingFragment<AiChatViewModel>() {

    override val layoutId: Int = R.layout.ai_chat_fragment
    override val viewModelClass: Class<AiChatViewModel> = AiChatViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? MainScreenBinding)?.loadingAnimation?.let {
            // progress 1 is set only when PrefsStore reports flirty mode. Otherwise the animation
            // keeps its layout position.
            if (PrefsStore.isFlirtyMode) {
                it.progress = 1f
            }
        }
        (binding as? MainScreenBinding)?.let {
            // This step is skipped without error when the binding has another type or the view
            // model is null.
            viewModel?.bind(it)
        }
    }
}
