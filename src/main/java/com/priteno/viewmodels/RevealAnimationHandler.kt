package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.DecelerateInterpolator
import com.priteno.server.model.BaseData

/**
 * Kotlin lambda: Starts reveal animation when the response is received
 */
internal class RevealAnimationHandler(
    private val owner: SurveyViewModel
) : (BaseData?) -> Unit {
    override fun invoke(response: BaseData?) {
        // Dismissed before the animation starts; the response content is never read.
        owner.dismiss()
        
        // Start progress animation
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        // Each frame goes to owner, rising from 0 to 1 over 300 ms with deceleration.
        animator.addUpdateListener { owner.onProgressUpdate(it) }
        animator.setDuration(300L)
        animator.setInterpolator(DecelerateInterpolator())
        animator.start()
        
        // Auto-complete after 3 seconds delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main thread regardless of the animation's state; owner stays referenced
            // until then.
            owner.notifyFinished()
        }, 3000L)
    }
}
