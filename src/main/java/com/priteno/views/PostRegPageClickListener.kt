/*
 * Swipe handler for a post-registration page that animates back to the page the view model reports
 * as preceding it.
 */
package com.priteno.views

import android.view.View

class PostRegPageClickListener(
    private val animationView: PostRegAnimationView,
    private val page: PostRegAnimationView.PostRegPage
) : RegistrationAnimationView.SwipeDismissListener() {

    override fun onSwipeDismiss(view: View) {
        val previousPage = animationView.viewModel?.getPreviousPage(page)
        // With no view model or no earlier page, the swipe has no effect.
        if (previousPage != null) {
            animationView.animatePageOut(view, previousPage)
        }
    }

    override fun canStartSwipe():Boolean {
        return true
    }
}
