package com.priteno.viewmodels.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.priteno.R
import com.priteno.utils.AnimatorListenerBase
import com.priteno.viewmodels.BaseViewModel2

/**
 * The popup shown when hooks or Like Book boosters were credited. The texts name what was added;
 * the content stays hidden below its place until the reward animation ends, then fades and slides
 * in. A tap on the button reports the popup finished.
 */
class RefundAnimationViewModel(application: Application) : BaseViewModel2(application) {
    val title = ObservableField<String>()
    val summary = ObservableField<String>()
    val hooksText = ObservableField<String>("")
    // An empty text hides the boost line.
    val boostText = ObservableField<String>("")
    val price2 = ObservableField<String>()
    val animationFile = ObservableField<String>()
    // Alpha of the content: 0 until the reward animation ends, then up to 1.
    val progress = ObservableFloat(0f)
    // Offset of the content in pixels, down to 0 as it fades in.
    val remainingPercent = ObservableFloat(SLIDE_OFFSET)
    private var onFinished: (() -> Unit)? = null

    val animationListener: AnimatorListenerBase = object : AnimatorListenerBase() {
        override fun onAnimationEnd(animation: Animator) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = REVEAL_DURATION
                addUpdateListener {
                    val value = it.animatedValue as Float
                    progress.set(value)
                    remainingPercent.set(SLIDE_OFFSET * (1f - value))
                }
                start()
            }
        }
    }

    fun setOnFinished(callback: () -> Unit) {
        onFinished = callback
    }

    /**
     * A zero count leaves its line empty. The reward animation shows hooks when any were added,
     * else the booster.
     */
    fun updateSummary(hooks: Int, boost: Int, coins: Int) {
        val resources = app.resources
        title.set(resources.getString(R.string.micro_features_dialog_boost_title))
        summary.set(resources.getString(R.string.micro_features_dialog_boost_description, (hooks + boost).toString()))
        hooksText.set(if (hooks > 0) resources.getQuantityString(R.plurals.reward_plurals_hook, hooks, hooks) else "")
        boostText.set(if (boost > 0) resources.getQuantityString(R.plurals.reward_plurals_likebook_boost, boost, boost) else "")
        price2.set(coins.toString())
        animationFile.set(if (hooks > 0) "anim_success_hook.lottie" else "anim_booster_lb.lottie")
    }

    fun notifyFinished() {
        onFinished?.invoke()
    }

    companion object {
        private const val SLIDE_OFFSET = 100f
        private const val REVEAL_DURATION = 300L
    }
}
