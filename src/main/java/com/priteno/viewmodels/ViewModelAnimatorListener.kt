/*
 * Clears the view model's navigation when an animation ends. Repeat, cancel and start do nothing;
 * on Android a cancelled animator still reports its end.
 */
package com.priteno.viewmodels

import android.animation.Animator

class ViewModelAnimatorListener(private val observableViewModel: ObservableViewModel<*>) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        observableViewModel.resetNavigation()
    }

}
