/*
 * Shows a profile's media in a frame that holds both an image view and a player view: either a
 * photo that slowly zooms in and out, or a looping video. updateContent builds the content only
 * once both a profile and a media source are set, so whichever setter runs second triggers the
 * load. loadVideo gets players from the media source, and applyPaused gives them back when it
 * pauses a video. The window and visibility callbacks pause and resume the player or the zoom.
 */
package com.priteno.views

import databinding.FlirtLinePhotoVideoBinding
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.priteno.model.enums.FlirtLineProfile
import com.priteno.model.enums.FlirtLineRegion
import com.priteno.model.enums.FlirtLineResourceType
import com.google.android.exoplayer2.ui.StyledPlayerView
import datasource.RawResourceHelper
import media.FlirtLineSource
import playback.VideoPlayer

class FlirtLinePhotoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val imageView: GlideImageView
    private val videoView: StyledPlayerView
    private var animator: ValueAnimator? = null
    private var currentPlayer: VideoPlayer? = null
    private var mediaFactory: FlirtLineSource? = null
    private var profile: FlirtLineProfile? = null
    private var isPaused = false
    private var region: FlirtLineRegion = FlirtLineRegion.WORLDWIDE

    companion object {

        /**
         * Applies the animator's current value to both axes so the photo zooms evenly, reaching
         * 1.15 at the peak.
         */
        private fun updateScale(view: FlirtLinePhotoVideoView, va: ValueAnimator) {
            view.imageView.scaleX = (va.animatedValue as Float)
            view.imageView.scaleY = (va.animatedValue as Float)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        val binding = FlirtLinePhotoVideoBinding.inflate(inflater, this)
        imageView = binding.userPhoto
        videoView = binding.videoView
    }

    /**
     * Does nothing until both the media source and a profile are set. Any running zoom is
     * cancelled first so a new one never competes with it.
     */
    private fun updateContent() {
        mediaFactory?.let { factory ->
            animator?.cancel()
            profile?.let { profile ->
                if (profile.getResourceType() == FlirtLineResourceType.IMAGE) {
                    imageView.loadResource(profile.getResourceId())
                    // Scales from 1.0 to 1.15 over 2000 ms and then reverses, repeating forever,
                    // so one in-and-out cycle takes 4 seconds.
                    val animator = ValueAnimator.ofFloat(1.0f, 1.15f).apply {
                        addUpdateListener( { FlirtLinePhotoVideoView.updateScale(this@FlirtLinePhotoVideoView, it) })
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = 2000L
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.REVERSE
                        start()
                    }
                    this.animator = animator
                    videoView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                } else {
                    loadVideo(profile.getResourceId())
                    imageView.visibility = View.GONE
                    if (isPaused.not()) videoView.visibility = View.VISIBLE
                }
            }
        }
    }

    fun getProfile(): FlirtLineProfile? = profile

    fun isPaused(): Boolean = isPaused

    /**
     * Does nothing without a media source. With no profile the id falls back to an empty string,
     * whose hash still goes to createPlayer. A null player is stored but never bound to the player
     * view.
     */
    fun loadVideo(videoId: Int) {
        mediaFactory?.let { factory ->
            val id = profile?.getId(region) ?: ""
            factory.createPlayer(RawResourceHelper.buildRawResourceUri(videoId), context, id.hashCode())
                    .also { player ->
                        currentPlayer = player
                        if (player != null) {
                            videoView.player = player
                            player.setRepeatMode(2)
                            // Playback starts once the player is ready only when the view is not
                            // paused.
                            player.setPlayWhenReady(isPaused.not())
                        }
                    }
        }
    }

    fun playVideo() { currentPlayer?.play() }

    fun resumeAnimator() { animator?.resume() }

    /**
     * Only records the flag, unlike applyPaused. The flag is read at the next video load.
     */
    fun setPaused(paused: Boolean) { isPaused = paused }

    fun setProfile(profile: FlirtLineProfile?) {
        this.profile = profile
        updateContent()
    }

    fun setMediaFactory(factory: FlirtLineSource?) {
        mediaFactory = factory
        updateContent()
    }

    /**
     * Only stored; it changes the id that the next loadVideo passes to createPlayer.
     */
    fun setRegion(region: FlirtLineRegion) {
        this.region = region
    }

    /**
     * For a video profile, pausing stops the player and hands it back to the media source.
     * Unpausing then finds no player and only shows the view until loadVideo runs again, as it
     * does on reattach. For image profiles only the flag changes.
     */
    fun applyPaused(paused: Boolean) {
        isPaused = paused
        profile?.run {
            if (getResourceType() == FlirtLineResourceType.VIDEO) {
                if (paused) {
                    currentPlayer?.pause()
                    currentPlayer?.let { mediaFactory?.releasePlayer(it) }
                    currentPlayer = null
                    videoView.visibility = View.GONE
                } else {
                    videoView.visibility = View.VISIBLE
                    currentPlayer?.play()
                }
            }
        }
    }

    /**
     * Images resume the existing zoom, while videos ask the media source for a new player on every
     * attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        profile?.let { profile ->
            if (profile.getResourceType() == FlirtLineResourceType.IMAGE) {
                animator?.resume()
            } else {
                loadVideo(profile.getResourceId())
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentPlayer?.pause()
        animator?.pause()
    }

    /**
     * Runs when this view or an ancestor changes visibility. Any value other than VISIBLE,
     * including INVISIBLE, pauses the media.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        profile?.let { profile ->
            if (visibility == View.VISIBLE) {
                if (profile.getResourceType() == FlirtLineResourceType.VIDEO) {
                    currentPlayer?.play()
                } else {
                    animator?.resume()
                }
            } else {
                if (profile.getResourceType() == FlirtLineResourceType.VIDEO) {
                    currentPlayer?.pause()
                } else {
                    animator?.pause()
                }
            }
        }
    }
}
