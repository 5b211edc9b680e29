/*
 * Overlays twelve Lottie reaction views at random spots inside a darkening frame and pops them in
 * over three timed waves. The views are built once the frame has a size, either on the first
 * global layout or lazily in playReaction. playReaction starts the background fade, loads one
 * animation into every view and schedules the waves. The end action of the last view notifies the
 * listener and rebuilds a fresh hidden set through resetReactions.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import java.util.Random

class ReactionAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface ReactionAnimationListener {
        fun onFinished()
    }

    private val reactionViews = ArrayList<LottieAnimationView>()
    /**
     * Only its fraction is used, mapped to background alpha 0 to 255. The dim therefore stays at
     * full black after the 700 ms until resetReactions sets alpha back to 0.
     */
    private val animator = ValueAnimator.ofInt(0, 100).setDuration(700)
    private val xRandom = Random()
    private val yRandom = Random()
    private val sizeRandom = Random()
    private var listener: ReactionAnimationListener? = null

    init {
        // Make background with alpha animatable
        setBackgroundColor(Color.BLACK)
        background.alpha = 0

        // Recreate reaction views after view's size is set
        val observer = viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                createReactionViews()
                // The listener is removed after its first call, so layout creates the views only
                // once. The observer taken in init dies when the view is attached, so the live one is asked.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        animator.addUpdateListener { animation ->
            background.alpha = animation.animatedFraction.times(255).toInt()
        }
    }


    fun setListener(l: ReactionAnimationListener?) {
        listener = l
    }

    /**
     * Positions keep a 200 px margin from the right and bottom edges, which matches the largest
     * possible size. The size is drawn from 50 to 200 inclusive, as 50 + nextInt(151). Each view
     * starts at scale 0, so it stays hidden until scaleInView grows it.
     */
    private fun createReactionViews() {
        reactionViews.clear()
        if (width == 0 || height == 0)
            return
        for (i in 1..12) {
            val x = xRandom.nextInt(width - 200)
            val y = yRandom.nextInt(height - 200)
            val size = 50 + sizeRandom.nextInt(200 - 50 + 1)
            val view = LottieAnimationView(context)
            addView(view, size, size)
            view.x = x.toFloat()
            view.y = y.toFloat()
            view.scaleX = 0f
            view.scaleY = 0f
            reactionViews.add(view)
        }
    }

    /**
     * Index 11 is the last view of the third wave, so its end action is where the whole sequence
     * is treated as finished.
     */
    private fun scaleInView(view: LottieAnimationView, index: Int) {
        view.playAnimation()
        view.animate().scaleX(1f).scaleY(1f).setDuration(300)
            .setInterpolator(OvershootInterpolator()).withEndAction {
                if (index == 11) {
                    listener?.onFinished();
                    resetReactions();
                }
            };
    }

    fun playReaction(animResId: String) {
        if (reactionViews.isEmpty()){
            createReactionViews()
            // Without a size there are no views to animate yet.
            if (reactionViews.isEmpty()) {
                return
            }
        }
        if (animResId.isEmpty()) {
            return
        }

        animator.start()

        for (view in reactionViews) {
            view.setAnimation(animResId);
        }

        // The waves start at 400, 600 and 800 ms, and each one scales four views in over 300 ms
        // with an overshoot.
        postDelayed({ animateFirstGroup() }, 400);
        postDelayed({ animateSecondGroup() }, 600);
        postDelayed({ animateThirdGroup() }, 800);
    }

    private fun animateFirstGroup() {
        for (i in 0..3) {
            val view = reactionViews[i]
            scaleInView(view, i)
        }
    }

    private fun animateSecondGroup() {
        for (i in 4..7) {
            val view = reactionViews[i]
            scaleInView(view, i)
        }
    }

    private fun animateThirdGroup() {
        for (i in 8..11) {
            val view = reactionViews[i]
            scaleInView(view, i)
        }
    }

    /**
     * removeAllViews drops the old views from the frame, and createReactionViews clears the list
     * before refilling it, so the frame and the list stay in step.
     */
    fun resetReactions() {
        removeAllViews()
        createReactionViews()
        background.alpha = 0
    }
}
