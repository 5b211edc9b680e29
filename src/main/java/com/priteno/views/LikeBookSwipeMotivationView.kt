/*
 * An overlay, hidden at first, that plays a swipe tutorial: showTutorial makes it visible, loads
 * the arrow animation into both animation views, fades in the texts and divider and widens the
 * icons from zero. hideTutorial hides it and stops either animation view if it is running;
 * detaching from the window calls it.
 */
package com.priteno.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.priteno.databinding.LottieListBinding2

class LikeBookSwipeMotivationView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
	var binding : LottieListBinding2?

	init {
		visibility = View.GONE
		binding = LottieListBinding2.inflate(LayoutInflater.from(context), this)
	}

	fun showTutorial() {
		visibility = View.VISIBLE

		val startIcon = binding?.startIcon
		val endIcon = binding?.endIcon
		val subtitleText = binding?.subtitleText
		val titleText = binding?.titleText
		val divider = binding?.divider

		binding?.apply {
			startAnimation.setAnimation("tutorial_part1_arrow.lottie")
			endAnimation.setAnimation("tutorial_part1_arrow.lottie")
		}

		// The binding and its views are nullable, so the animations run only when all five exist;
		// this check is what makes the !! below hold.
		if (arrayOf(startIcon, endIcon, subtitleText, titleText, divider).all { it != null }) {

			AnimatorSet().apply {
				playTogether(createScaleAnimator(startIcon!!), createScaleAnimator(endIcon!!),
						createAlphaAnimator(subtitleText!!), createAlphaAnimator(titleText!!), createAlphaAnimator(divider!!))
				start()
				addListener(LikeBookSwipeAnimatorListener(this@LikeBookSwipeMotivationView))
			}
		}
	}

	fun hideTutorial() {
		// Only VISIBLE is changed, so INVISIBLE or GONE is left as it is.
		if (visibility == View.VISIBLE) visibility = View.GONE

		val endAnimation = binding?.endAnimation?.isAnimating ?: false
		if (endAnimation) binding?.endAnimation?.cancelAnimation()

		val startAnimation = binding?.startAnimation?.isAnimating ?: false
		if (startAnimation) binding?.startAnimation?.cancelAnimation()
	}

	/**
	 * Detaching stops any running animation so it does not outlive the window.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		hideTutorial()
	}

	companion object {
		private fun createAlphaAnimator(view: View) : ObjectAnimator {
			// Fades from transparent to opaque over 300 ms.
			return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
				addUpdateListener(ViewAlphaUpdateListener(view))
				duration = 300L
			}
		}

		private fun createScaleAnimator(icon: AppCompatImageView) : ObjectAnimator {
			// Animates only scaleX from 0 to 1 over 500 ms with a decelerating curve, so the icon
			// widens while its height stays.
			return ObjectAnimator.ofFloat(icon, "scaleX", 0f, 1f).apply {
				setInterpolator(DecelerateInterpolator(1.5f))
				addUpdateListener(ScaleXUpdateListener(icon))
				duration = 500L
			}
		}
	}
}
