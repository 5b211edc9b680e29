/*
 * A full-screen boost screen that plays a short progress-bar animation when its view appears and
 * calls a callback supplied by the caller when it is destroyed. Callers set enterScreenType and
 * onClose after creating it. Neither is kept in arguments, so a recreated instance falls back to
 * POPUP and a null onClose.
 */
package com.priteno.fragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import com.priteno.R
import com.priteno.databinding.LottieProgressBinding2
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.LikebookBoostViewModel

@ScreenInsets(LayoutSpacing.Fullscreen)
class LikeBookBoostFragment : BaseBindingFragment<LikebookBoostViewModel>() {
    override val layoutId: Int = R.layout.likebook_boost_pp_fragment
    override val viewModelClass: Class<LikebookBoostViewModel> = LikebookBoostViewModel::class.java

    /**
     * Where the screen was opened from.
     */
    var enterScreenType: EnterScreenType = EnterScreenType.POPUP

    /**
     * Runs once the screen goes away.
     */
    var onClose: (() -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super and on every onDestroy, including one caused by recreation.
        onClose?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.run {
            val progressBar  = (binding as? LottieProgressBinding2)?.progressBar
            // Animates progress from 0 to 160 over 300 ms. It starts only when viewModel exists.
            val progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", 0, 160)
            progressAnimation.duration = 300
            progressAnimation.interpolator = FastOutLinearInInterpolator()
            progressAnimation.start()
        }
    }

    enum class EnterScreenType { POPUP }
}
