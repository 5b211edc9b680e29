/*
 * Shows a rewind button for a ProfileLikeState. bindRewindData stores the state, loads its user
 * photo and keeps the view invisible. Either StepCallback method fired by the image view then
 * calls showRewindButton, which attaches the click handler and fades the view in. For potential
 * matches, a shared AnimatorSet then widens the inner frame, fades in its title, waits and
 * collapses it again. An empty state or a forced hide makes everything GONE and cancels that
 * sequence. The animators are built before the binding is inflated; this works because their
 * listeners read binding only when they run.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Priority
import com.priteno.R
import com.priteno.databinding.AbstractContentBinding
import com.priteno.managers.ProfileLikeState

class RewindView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding: AbstractContentBinding
    /**
     * A no-op default, so clicks that arrive before setClickListener do nothing.
     */
    private var clickListener: (ProfileLikeState) -> Unit = RewindNoopClickListener
    // Expands the rewind button, then collapses it again after a pause
    private val rewindAnimator: AnimatorSet

    init {
        val showListener = object : StepCallback {
            override fun onStepNext() {
                showRewindButton()
            }

            override fun onStepBack() {
                showRewindButton()
            }
        }
        val showRewind = AnimatorSet()

        showRewind.apply {
            // Grows the frame from rewind_button_side to button_default_width and fades the title
            // in, both over 200 ms after a 205 ms delay, so the expansion begins just after the
            // 200 ms root fade-in from showRewindButton ends.
            playTogether(ValueAnimator.ofInt(resources.getDimension(R.dimen.rewind_button_side).toInt(),
                    resources.getDimension(R.dimen.button_default_width).toInt()).apply {
                addUpdateListener { setWidth(it.animatedValue as Int) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // The frame becomes visible only when expansion begins, so a collapsed
                        // button shows no frame.
                        binding.frameLayout.visibility = View.VISIBLE
                    }

                })
            },
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener { binding.titleView.alpha = it.animatedValue as Float }
                    })
            duration = 200
            startDelay = 205
        }

        val hideRewind = AnimatorSet()
        // Reverses the expansion: the frame shrinks back to rewind_button_side and the title fades
        // out over 200 ms.
        hideRewind.playTogether(
                ValueAnimator.ofInt(resources.getDimension(R.dimen.button_default_width).toInt(),
                        resources.getDimension(R.dimen.rewind_button_side).toInt()).apply {
                    addUpdateListener { setWidth(it.animatedValue as Int) }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.frameLayout.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {

                        }

                    })
                },
                ValueAnimator.ofFloat(1f, 0f).apply {
                    addUpdateListener { binding.titleView.alpha = it.animatedValue as Float }
                })
        hideRewind.duration = 200
        // In a sequential set this delay counts from the end of the expansion, so the wide state
        // holds for about 2 s; for example, started at t=0 the frame is wide from about 405 ms and
        // collapsed by about 2605 ms.
        hideRewind.startDelay = 2000
        rewindAnimator = AnimatorSet()
        rewindAnimator.playSequentially(showRewind, hideRewind)
        // Must come before the two calls below, which touch the lateinit binding and would throw
        // if it were not yet assigned.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rewind_view, this, true)
        binding.imageView.addListener(showListener)
        // Starts from the empty state, so the view stays GONE until real data is bound.
        bindRewindData(ProfileLikeState.getEmpty())
    }

    /**
     * Reassigning layoutParams, rather than only mutating them, makes the frame request a new
     * layout, so each animation frame's width actually shows.
     */
    private fun setWidth(width: Int) {
        val lp = binding.frameLayout.layoutParams
        lp.width = width
        binding.frameLayout.layoutParams = lp
    }

    /**
     * Collapses everything and stops any running expand/collapse sequence; the root stays GONE
     * until showRewindButton makes it visible again.
     */
    private fun hideRewind() {
        binding.root.visibility = View.GONE
        binding.frameLayout.visibility = View.GONE
        rewindAnimator.cancel()
    }

    fun hideRewindView(hideRewindAction: HideMode) {
        // SMOOTH fades the root out over 200 ms and then sets it GONE, leaving rewindAnimator and
        // the frame untouched; FORCE collapses at once through hideRewind.
        if (hideRewindAction == HideMode.SMOOTH) {
            ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener { binding.root.alpha = it.animatedValue as Float }
                duration = 200
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.root.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
            }.start()
        } else {
            hideRewind()
        }
    }

    fun setClickListener(clickListener: (ProfileLikeState) -> Unit) {
        this.clickListener = clickListener
    }

    fun bindRewindData(rewindData: ProfileLikeState) {
        binding.viewModel = rewindData
        // An empty state hides at once. A real one stays INVISIBLE, which keeps its layout space,
        // with no click handler until showRewindButton runs.
        if (rewindData == ProfileLikeState.getEmpty()) {
            hideRewind()
        } else {
            binding.root.visibility = View.INVISIBLE
            binding.root.setOnClickListener(null)
            GlideImageView.loadUrl(binding.imageView, rewindData.userPhoto, priority = Priority.IMMEDIATE)
        }
        // Applies the new viewModel to the layout now instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun showRewindButton() {
        // Nothing happens while no viewModel is bound; an empty one collapses the view instead of
        // showing it.
        binding.viewModel?.let { viewModel ->
            if (viewModel == ProfileLikeState.getEmpty()) {
                hideRewind()
            } else {
                // The listener captures this viewModel, so a click reports the state that was
                // shown when the button appeared.
                binding.root.setOnClickListener { clickListener(viewModel) }
                AnimatorSet().apply {
                    playTogether(ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener { binding.root.alpha = it.animatedValue as Float }
                    })
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.root.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                            // Resetting alpha here makes the fade start from transparent whatever
                            // alpha an earlier SMOOTH hide or reveal left behind.
                            binding.root.alpha = 0f
                            binding.root.visibility = View.VISIBLE
                        }
                    })
                    duration = 200
                }.start()
                // Only potential matches get the expand-then-collapse sequence; other states keep
                // the compact button.
                if (viewModel.isPotentialMatch)
                    rewindAnimator.start()
            }
        }
    }

    /**
     * SMOOTH fades the view out; FORCE hides it at once and also stops the expand sequence.
     */
    enum class HideMode {
        SMOOTH,
        FORCE
    }

    private object RewindNoopClickListener : (ProfileLikeState) -> Unit {
        override fun invoke(p1: ProfileLikeState) {}
    }
}
