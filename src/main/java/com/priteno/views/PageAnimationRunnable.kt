/*
 * Catches the post-registration view up to the page stored in PrefsStore by forcing each
 * intermediate page to animate toward the next one.
 */
package com.priteno.views

import android.view.View
import com.priteno.utils.PrefsStore

class PageAnimationRunnable(
    private val pages: List<PostRegAnimationView.PostRegPage>,
    private val animationView: PostRegAnimationView
) : Runnable {

    override fun run() {
        val page = PrefsStore.currentPostRegPage
        val pageIndex = pages.indexOf(page)

        if (animationView.currentPage != page) {
            // Enum ordinals index the list, so pages must be in ordinal order; with the stored
            // page two past ADD_MORE_PHOTO, two steps run, and i + 1 stays in range because i <
            // pageIndex. If the stored page is absent, pageIndex is -1 and nothing runs.
            for (i in PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO.ordinal until pageIndex) {
                val contentView = animationView.findViewById<View>(pages[i].contentLayoutId)
                if (contentView != null) {
                    PostRegAnimationView.forceAnimateToPage(animationView, contentView, pages[i + 1], page)
                }
            }
        }
    }
}
