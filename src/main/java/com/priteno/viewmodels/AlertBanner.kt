/*
 * Holds an alert banner's type and text, and plays a short shrink-and-restore pulse that ends by
 * calling the owner's dismiss callback. The view binds to scale, and playPulse drives scale
 * through a ValueAnimator. dismiss can also be called directly to skip the pulse.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.ObservableFloat
import com.priteno.R

class AlertBanner(val alertType: AlertType, val message: String, private val onDismiss: () -> Unit) {
    /**
     * Bound scale factor: it rests at 1 and dips to 0.9 during the pulse.
     */
    val scale = ObservableFloat(1f)

    /**
     * Set when the pulse starts and never cleared, so each banner pulses at most once.
     */
    private var animating = false

    private fun updateScale(animator: ValueAnimator) {
        scale.set(animator.animatedValue as Float)
    }

    fun playPulse() {
        if (!animating) {
            animating = true
            val animator = ValueAnimator.ofFloat(1f, 0.9f).apply {
                addUpdateListener { updateScale(it) }
                // REVERSE with one repeat runs 1 to 0.9 and back to 1, at 100 ms per leg, so 200
                // ms before onAnimationEnd.
                repeatMode = ValueAnimator.REVERSE
                repeatCount = 1
                interpolator = AccelerateDecelerateInterpolator()
                duration = 100L
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            animator.start()
        }
    }

    fun dismiss() {
        onDismiss()
    }

    /**
     * Pairs a drawable id with a string resource id for each kind of banner.
     */
    enum class AlertType(val icon: Int, val message: Int) {
        SUCCESS_PHONE(R.drawable.ic_settings_phone, R.string.settings_phone_alert_message),
        SUCCESS_EMAIL(R.drawable.ic_settings_phone, R.string.settings_email_alert_message),
        ERROR(R.drawable.ic_sucker, R.string.error_general_message)
    }
}
