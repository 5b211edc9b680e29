/*
 * Fades the container to fully transparent over 100 ms, then tells the view model through
 * onFadeOutEnd.
 */
package com.priteno.viewmodels

import android.view.View

class FadeOutRunnable(
    private val container: View,
    private val viewModel: LikeBookVM
) : Runnable {

    override fun run() {
        container.animate()
            .alpha(0f)
            .setDuration(100L)
            .withEndAction { viewModel.onFadeOutEnd() }
            .start()
    }
}
