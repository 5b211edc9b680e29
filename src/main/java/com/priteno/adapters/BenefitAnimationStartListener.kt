package com.priteno.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.priteno.model.BenefitItem

/**
 * Marks the benefit's animation as played once it starts, so a rebind shows its last frame.
 */
class BenefitAnimationStartListener(private val benefitItem: BenefitItem) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        benefitItem.animAlreadyPlayed = true
    }
}
