/*
 * A compact two-option plan toggle: tapping either target selects PREMIUM or ULTRA, cross-fades
 * binding.z and binding.B to show the choice, and notifies the listener only when the selection
 * changes. Callers can use updateState to sync the display without triggering the listener.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.priteno.databinding.PremiumUltraSmallSwitcherBinding
import com.priteno.viewmodels.listeners.PlanChangeListener

class PremiumUltraSmallSwitcher(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var binding: PremiumUltraSmallSwitcherBinding
    /**
     * Starts as PREMIUM while no fade has run, so the initial look comes from the inflated layout
     * until updateState is first called.
     */
    private var selected = PremiumUltraSwitcher.Plan.PREMIUM
    private var changeListener: ((PremiumUltraSwitcher.Plan) -> Unit)? = null

    init {
        binding = PremiumUltraSmallSwitcherBinding.inflate(LayoutInflater.from(context), this)
        binding.A.setOnClickListener { selectPremium() }
        binding.C.setOnClickListener { selectUltra() }
    }

    private fun selectPremium() {
        // A repeated tap on the already selected option is ignored, so the listener never fires
        // twice in a row for the same plan.
        if (selected != PremiumUltraSwitcher.Plan.PREMIUM) {
            updateState(PremiumUltraSwitcher.Plan.PREMIUM)
            changeListener?.invoke(selected)
        }
    }

    private fun selectUltra() {
        if (selected != PremiumUltraSwitcher.Plan.ULTRA) {
            updateState(PremiumUltraSwitcher.Plan.ULTRA)
            changeListener?.invoke(selected)
        }
    }

    /**
     * Exactly one of the two views ends at alpha 1; both fades run 200 ms with deceleration, and
     * the listener is not called from here.
     */
    fun updateState(plan: PremiumUltraSwitcher.Plan) {
        selected = plan
        if (plan == PremiumUltraSwitcher.Plan.PREMIUM) {
            binding.z.animate().alpha(1f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
            binding.B.animate().alpha(0f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
        } else {
            binding.z.animate().alpha(0f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
            binding.B.animate().alpha(1f).setDuration(200L).setInterpolator(DecelerateInterpolator()).start()
        }
    }

    /**
     * Passing null removes the listener; later taps still update the visuals.
     */
    fun setChangeListener(listener: PlanChangeListener?) {
        this.changeListener = listener
    }
}
