/*
 * A sliding plan switcher: two tap targets, binding.y and binding.z, slide binding.D between
 * offset 0 and targetOffset and cross-fade binding.B and binding.E. setLength resizes the targets
 * and swaps backgrounds and targetOffset, which later updatePlan calls use. It does not move
 * binding.D, so a switcher already on ULTRA keeps the old offset until updatePlan runs again. The
 * listener fires only on tap-driven changes, after the animations start.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.priteno.R
import com.priteno.databinding.PremiumUltraSwitcherBinding

class PremiumUltraSwitcher(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    enum class Plan { PREMIUM, ULTRA }
    enum class Length { SHORT, LONG }

    private var binding: PremiumUltraSwitcherBinding

    private var selected = Plan.PREMIUM
    /**
     * Read at construction, so it matches the SHORT length until setLength changes it.
     */
    private var targetOffset = resources.getDimension(R.dimen.size84dp)
    private var length = Length.SHORT
    private var changeListener: ((Plan) -> Unit)? = null

    /**
     * Defaults for the SHORT length; setLength chooses between these and fixed alternatives, and
     * nothing reassigns them.
     */
    private var shortLeftBackground = R.drawable.bg_left_l
    private var shortRightBackground = R.drawable.bg_right_l
    private var shortThumbBackground = R.drawable.bg_thumb_m

    init {
        binding = PremiumUltraSwitcherBinding.inflate(LayoutInflater.from(context), this)
        binding.y.setOnClickListener { selectPremium() }
        binding.z.setOnClickListener { selectUltra() }
    }

    private fun selectPremium() {
        if (selected != Plan.PREMIUM) {
            updatePlan(Plan.PREMIUM)
            changeListener?.invoke(selected)
        }
    }

    private fun selectUltra() {
        if (selected != Plan.ULTRA) {
            updatePlan(Plan.ULTRA)
            changeListener?.invoke(selected)
        }
    }

    fun updatePlan(plan: Plan) {
        selected = plan
        if (plan == Plan.PREMIUM) {
            binding.D.animate().translationX(0f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
            binding.B.animate().alpha(1f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
            binding.E.animate().alpha(0f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()

        } else {
            // The translation is absolute, so repeated ULTRA updates keep binding.D at
            // targetOffset instead of adding to it; binding.C.n() runs only on this branch.
            binding.D.animate().translationX(targetOffset).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
            binding.B.animate().alpha(0f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
            binding.E.animate().alpha(1f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
            binding.C.n()
        }
    }

    fun setChangeListener(listener: ((PremiumUltraSwitcher.Plan) -> Unit)?) {
        changeListener = listener
    }

    fun setLength(length: Length) {
        this.length = length

        // SHORT uses the size84dp offset with size36dp height, LONG uses size105dp with size45dp,
        // and all four views get the same width and height.
        val newTargetOffset =
            if (length == Length.SHORT)
                resources.getDimension(R.dimen.size84dp)
            else
                resources.getDimension(R.dimen.size105dp)
        val imageHeight =
            if (this.length == Length.SHORT)
                resources.getDimension(R.dimen.size36dp)
            else
                resources.getDimension(R.dimen.size45dp)
        targetOffset = newTargetOffset

        val leftParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Both targets get fresh WRAP_CONTENT params, which replace any rules from the inflated
        // layout. Their margins mirror one offset: the left target keeps that space on its right,
        // and the right target is pushed in by it from the left.
        leftParams.setMargins(0, 0, newTargetOffset.toInt(), 0)
        binding.y.layoutParams = leftParams
        val rightParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rightParams.setMargins(newTargetOffset.toInt(), 0, 0, 0)
        binding.z.layoutParams = rightParams

        // binding.E and binding.B keep their existing params objects, which are changed in place
        // here.
        binding.z.layoutParams.width = newTargetOffset.toInt()
        binding.y.layoutParams.width = newTargetOffset.toInt()
        binding.E.layoutParams.width = newTargetOffset.toInt()
        binding.B.layoutParams.width = newTargetOffset.toInt()

        binding.z.layoutParams.height = imageHeight.toInt()
        binding.y.layoutParams.height = imageHeight.toInt()
        binding.E.layoutParams.height = imageHeight.toInt()
        binding.B.layoutParams.height = imageHeight.toInt()

        // SHORT takes the drawables held in the fields, and LONG takes the fixed _s variants.
        val leftBackground = if (this.length == Length.SHORT) shortLeftBackground else R.drawable.bg_left_s
        val rightBackground = if (this.length == Length.SHORT) shortRightBackground else R.drawable.bg_right_s
        binding.B.setBackgroundResource(leftBackground)
        binding.E.setBackgroundResource(rightBackground)
        binding.A.setBackgroundResource(if (this.length == Length.SHORT) shortThumbBackground else R.drawable.bg_thumb_s)
        invalidate()
    }
}
