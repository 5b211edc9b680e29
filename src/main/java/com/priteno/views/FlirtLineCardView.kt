/*
 * Presents one card in a grid as two stacked profile faces, of which only one is shown at a time:
 * the shown face has alpha 1 and the hidden one has alpha 0. flipCard rotates the shown face out
 * and the hidden face in. The flip is built with a callback holding the face that flipped out.
 * advanceProfile moves a face two places along the shared profile list, so faces starting at 0 and
 * 1 keep to even and odd entries. Each face's isPaused flag marks which face is current, and
 * getCurrentProfile and playCurrentMedia both read it. The card index staggers flips and aligns
 * odd cards to the right.
 */
package com.priteno.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.priteno.R
import com.priteno.model.enums.FlirtLineProfile
import com.priteno.model.enums.FlirtLineRegion
import com.priteno.model.enums.FlirtLineResourceType
import bindings.FlirtLineCardBinding
import bindings.FlirtLineProfileBinding
import display.DisplayUtils
import helpers.FlipEndListener
import helpers.FlipStartListener
import utils.FlipInterpolator
import utils.FlirtLineSource

class FlirtLineCardView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val firstCard: FlirtLineProfileBinding
    private val secondCard: FlirtLineProfileBinding
    private val firstRoot: View
    private val secondRoot: View
    /**
     * Position of this card. An odd index aligns both faces to the right, and the index times 50
     * ms delays the flip.
     */
    private var index = 0
    private var profiles = arrayListOf<FlirtLineProfile>()

    // Moves the card two positions ahead, wrapping to the first profile of the same column
    private fun advanceProfile(profile: FlirtLineProfileBinding) {
        // Example with 5 profiles: index 2 moves to 4, index 4 wraps to 0, and index 3 wraps to 1,
        // because 5 is not below the size and 3 is odd.
        val index = this.profiles.indexOf(profile.flirtLinePhotoVideoView.getProfile())
        if (profile.flirtLinePhotoVideoView.getProfile() != null) {
            val nextIndex = index + 2
            val flirtLineProfile = if (nextIndex < this.profiles.size) {
                this.profiles[nextIndex]
            } else if (index % 2 == 0) {
                this.profiles[0]
            } else {
                this.profiles[1]
            }
            profile.setProfile(flirtLineProfile)
        }
    }

    /**
     * The face whose view is not paused is the current one.
     */
    fun getCurrentProfile() = when (firstCard.flirtLinePhotoVideoView.isPaused) {
        true -> secondCard.getProfile()
        else -> firstCard.getProfile()
    }

    init {
        val cardBinding = FlirtLineCardBinding.inflate(LayoutInflater.from(context), this)
        val cardLp = cardBinding.card.layoutParams
        val size = DisplayUtils.getRealSize((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay)
        // The card takes half of what remains of the screen width after the filter width and twice
        // the horizontal padding. For example, (1080 − 200 − 2×20) / 2 = 420.
        cardLp.width = (size.x - context.resources.getDimensionPixelOffset(R.dimen.flirt_line_filter_max_width) - context.resources.getDimensionPixelOffset(R.dimen.flirt_line_tools_selector_horisontal_padding) * 2) / 2
        firstCard = cardBinding.view1
        secondCard = cardBinding.view2
        firstRoot = firstCard.root
        secondRoot = secondCard.root
        // The second face starts hidden and fully transparent. flipCard uses alpha 0 to pick the
        // face that flips in.
        secondRoot.alpha = 0f
        secondRoot.visibility = View.GONE

        // The first face starts as the current one and the second as paused.
        firstCard.flirtLinePhotoVideoView.isPaused = false
        secondCard.flirtLinePhotoVideoView.isPaused = true
    }

    fun setCardIndex(cardIndex: Int) {
        index = cardIndex
        // The right-align rule is added to each face's layout here and is never removed.
        if (index % 2 != 0) {
            val cardLayoutFirst = firstCard.cardLayout
            val paramsFirst = cardLayoutFirst.layoutParams as RelativeLayout.LayoutParams
            paramsFirst.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            cardLayoutFirst.layoutParams = paramsFirst
        }
        if (index % 2 != 0) {
            val cardLayoutSecond = secondCard.cardLayout
            val paramsSecond = cardLayoutSecond.layoutParams as RelativeLayout.LayoutParams
            paramsSecond.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            cardLayoutSecond.layoutParams = paramsSecond

        }
    }

    fun setProfiles(newProfiles: ArrayList<FlirtLineProfile>) {
        this.profiles = newProfiles
        // The list needs at least two profiles, because both faces take one right away.
        firstCard.setProfile(newProfiles[0])
        secondCard.setProfile(newProfiles[1])
    }

    fun setFilter(filterFlow: FlirtLineSource) {
        firstCard.setSource(filterFlow)
        secondCard.setSource(filterFlow)
    }

    fun setRegion(value: Int) {
        // value is used as a FlirtLineRegion ordinal, so it must lie within the enum's range.
        firstCard.flirtLinePhotoVideoView.setRegion(enumValues<FlirtLineRegion>()[value])
        secondCard.flirtLinePhotoVideoView.setRegion(enumValues<FlirtLineRegion>()[value])
    }

    fun flipCard() {
        // The face at alpha 0 flips in, and the face at alpha 1 flips out and is handed to the
        // callback.
        val flipIn: View = if (firstRoot.alpha == 0f) firstRoot else secondRoot
        val flipOut: View
        val binding: FlirtLineProfileBinding
        if (firstRoot.alpha == 1f) {
            binding = firstCard
            flipOut = firstRoot
        } else {
            binding = secondCard
            flipOut = secondRoot
        }
        val callback = AdvanceProfileCallback(binding, this)
        // Staggers the cards. For example, index 3 waits 150 ms before its flip starts.
        val startDelay: Int = index * 50
        // A large camera distance, such as 30000 at density 3, keeps the rotationY perspective
        // from distorting the face.
        val distance = 10000 * getContext().resources.displayMetrics.density
        flipIn.setCameraDistance(distance)
        flipOut.setCameraDistance(distance)
        flipIn.visibility = View.VISIBLE
        // The outgoing face turns from 0 to −90 degrees, and the incoming face turns from 90 to 0.
        // The appear animator is passed to FlipStartListener rather than started here.
        val hideAnimator = ObjectAnimator.ofFloat(flipOut, "rotationY", 0.0f, -90.0f)
        hideAnimator.duration = 300
        hideAnimator.interpolator = AccelerateDecelerateInterpolator()
        val appearAnimator = ObjectAnimator.ofFloat(flipIn, "rotationY", 90.0f, 0.0f)
        appearAnimator.duration = 300
        appearAnimator.interpolator = FlipInterpolator()
        hideAnimator.addListener(FlipStartListener(flipIn, flipOut, appearAnimator))
        appearAnimator.addListener(FlipEndListener(callback))
        hideAnimator.startDelay = startDelay.toLong()
        hideAnimator.start()
    }

    fun playCurrentMedia() {
        val flirtLinePhotoVideoView = when (firstCard.flirtLinePhotoVideoView.isPaused) {
            true -> secondCard.flirtLinePhotoVideoView
            else -> firstCard.flirtLinePhotoVideoView
        }
        // A VIDEO profile plays its video. Any other type, or a null profile, resumes the
        // animator.
        when (flirtLinePhotoVideoView.getProfile()?.resourceType) {
            FlirtLineResourceType.VIDEO -> flirtLinePhotoVideoView.playVideo()
            else -> flirtLinePhotoVideoView.resumeAnimator()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recomputes the pause flags from visibility so that the face on screen is the one that is
        // not paused.
        firstCard.flirtLinePhotoVideoView.isPaused = firstRoot.visibility != View.VISIBLE
        secondCard.flirtLinePhotoVideoView.isPaused = secondRoot.visibility != View.VISIBLE
    }
}
