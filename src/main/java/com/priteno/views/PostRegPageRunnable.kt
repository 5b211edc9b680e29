/*
 * Restarts video playback for the two dating-video pages when run; other pages and missing content
 * views are ignored.
 */
package com.priteno.views

import android.view.View
import com.priteno.R
import com.google.android.exoplayer2.ui.PlayerView

class PostRegPageRunnable(
    private val animationView: PostRegAnimationView,
    private val page: PostRegAnimationView.PostRegPage
) : Runnable {

    override fun run() {
        val contentView = animationView.findViewById<View>(page.contentLayoutId)
        if (contentView != null) {
            when (page) {
                PostRegAnimationView.PostRegPage.DATING_VIDEO_1, PostRegAnimationView.PostRegPage.DATING_VIDEO_2 -> {
                    val playerView = contentView.findViewById<PlayerView>(R.id.videoView)
                    // A page without an attached player is skipped; otherwise playback is rewound
                    // to the default position, prepared, and set to start as soon as it is ready.
                    playerView.player?.let {
                        it.seekToDefaultPosition()
                        it.prepare()
                        it.playWhenReady = true
                    }
                }
                else -> {
                }
            }
        }
    }
}
