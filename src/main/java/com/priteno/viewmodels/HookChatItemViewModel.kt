/*
 * View model for one hook chat list item, with a caption chosen by who started the hook and a step
 * listener that drives a two-phase reveal. A step in either direction sets revealed at once, waits
 * one second on the main thread, then sets animationStarted and animates animatedFraction from 0
 * to 1 over 300 ms. Views bind to these observables, and the companion helpers take the view model
 * as an argument.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.priteno.R
import com.priteno.model.HookChatItem
import com.priteno.views.StepCallback

class HookChatItemViewModel(item: HookChatItem,
                            val hookedUserAvatar: String,
                            val userName: String,
                            avatarUrl: String,
                            avatarPlaceholder: Drawable?,
                            context: Context) : ListItem<HookChatItem>(item,
                                                                       false,
                                                                       avatarPlaceholder,
                                                                       avatarUrl,
                                                                       0,
                                                                       null) {

    val revealed = ObservableBoolean()
    val animationStarted = ObservableBoolean()
    val animatedFraction = ObservableFloat(0f)
    val caption = ObservableField<String>()

    /**
     * A hook sent by the current user gets a fixed caption; otherwise the other user's name is
     * formatted into the caption.
     */
    init {
        if (item.fromMe) {
            caption.set(context.getString(R.string.hook_start_chat_from))
        } else {
            caption.set(context.getString(R.string.hook_start_chat,
                                          item.userName))
        }
    }

    /**
     * Both step directions do the same thing, and each call posts its own delayed start, so two
     * steps within one second start two animators on this item.
     */
    val hookListener = object : StepCallback {
        override fun onStepNext() {
            scheduleReveal(this@HookChatItemViewModel)
        }

        override fun onStepBack() {
            scheduleReveal(this@HookChatItemViewModel)
        }
    }

    companion object {

        private fun updateAnimatedFraction(viewModel: HookChatItemViewModel, valueAnimator: ValueAnimator) {
            viewModel.animatedFraction.set(valueAnimator.animatedValue as Float)
        }

        /**
         * With accelerate-decelerate easing the fraction is exactly 0.5 halfway through, at 150
         * ms, and changes slowest near 0 and 1.
         */
        private fun startAnimation(viewModel: HookChatItemViewModel) {
            viewModel.animationStarted.set(true)
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    updateAnimatedFraction(viewModel, it)
                }
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }

        private fun scheduleReveal(viewModel: HookChatItemViewModel) {
            viewModel.revealed.set(true)
            // Revealed becomes true at once so views can react, and the animation starts only 1000
            // ms later on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                                                            startAnimation(viewModel)
                                                        }, 1000)
        }
    }
}
