/*
 * Shows a video inside this frame, with a divider and a looping animation laid over it while a new
 * source loads. setVideoUrl hides the video and starts the overlay, and the ready state later
 * clears it through resetOverlays and fades the video in. Size events rescale the video to cover
 * the frame. Attaching prepares a player only when none exists, and detaching clears the overlay
 * and releases it. Timeline and playback-state events are passed on to playerListener.
 */
package com.priteno.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.priteno.databinding.LottieVideoBinding
import com.priteno.managers.DownloadManagerHolder
import com.priteno.utils.DebugLogger
import com.priteno.utils.ExoPlayerPool
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Player.Listener
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.video.VideoSize

class StoryVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Listener {

    companion object {
        private const val TAG = "ProgressVideoView"
        /**
         * Matches the value of ExoPlayer's ready playback state, which onPlaybackStateChanged
         * compares against.
         */
        private const val STATE_READY = 3
        private const val MAX_RETRY_COUNT = 3
    }

    private var binding: LottieVideoBinding? = null
    var playerListener: Listener? = null
    private var videoUri: Uri = Uri.EMPTY
    init {
        // Instance is not kept
        ExoPlayerPool()
        binding = LottieVideoBinding.inflate(LayoutInflater.from(context),this)
        binding?.videoView?.setPlaybackListener(this)
        binding?.videoView?.setPlayWhenReady(true)
    }
    /**
     * Reverses setVideoUrl's loading look: overlay hidden, animation paused and the video faded
     * from alpha 0 to 1 over 300 ms.
     */
    private fun resetOverlays() {
        binding?.divider?.visibility = View.GONE
        binding?.animationView?.visibility = View.GONE
        binding?.animationView?.pauseAnimation()
        binding?.videoView?.animate()?.alpha(1f)?.setDuration(300)?.start()
    }

    override fun onPlayerError(error: PlaybackException) {
        DebugLogger.error(TAG, "$error Message:${error.message} Type:${error.errorCode}")
        binding?.videoView?.incrementRetryCount()
        // The non-null assertion throws if the binding or video view is null.
        val retryCount = binding?.videoView?.getRetryCount()!!
        DownloadManagerHolder.downloadListener
        // The player is stopped only while the count is at most 3. The ready state resets the
        // count to zero.
        if (retryCount <= MAX_RETRY_COUNT)
            binding?.videoView?.stop()
    }

    /**
     * Scales one axis so the video covers the frame. For example, 1920x1080 video in a 1080x1920
     * view gives 1.778 / 0.5625 ≈ 3.16, so scaleX is 3.16 and scaleY is 1.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        if (videoSize.width != 0 && videoSize.height != 0) {
            val videoProportion = videoSize.width.toFloat() / videoSize.height
            val screenProportion = this@StoryVideoView.width.toFloat() / this@StoryVideoView.height.toFloat()
            val ratio = videoProportion / screenProportion
            // A zero-height view yields ratio 0, or NaN when both view sides are zero. Neither
            // branch matches, so the scale stays as it was.
            when {
                ratio >= 1 -> {
                    binding?.videoView?.scaleY = 1f
                    binding?.videoView?.scaleX = ratio
                }
                ratio > 0 -> {
                    binding?.videoView?.scaleX = 1f
                    binding?.videoView?.scaleY = 1 / ratio
                }
            }
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        playerListener?.onTimelineChanged(timeline, reason)
    }

    override fun onPlaybackStateChanged(state: Int) {
        if (state == STATE_READY) {
            binding?.videoView?.resetRetryCount()
            resetOverlays()
        }
        playerListener?.onPlaybackStateChanged(state)
    }

    fun pausePlayback() {
        binding?.videoView?.setPlayWhenReady(false)
        binding?.videoView?.pausePlayback()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Prepares only when no player is held, so reattaching does not prepare a second time.
        if(binding?.videoView?.getPlayer() == null)
            binding?.videoView?.prepare()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetOverlays()
        binding?.videoView?.release()
    }

    fun applyPlaybackConfig(value: ExoPlayerPool) {
        binding?.videoView?.setPlayerHelper(value)
    }

    fun setVideoUrl(value: String) {
        val newVideoUri = Uri.parse(value)
        // Only the URI path is compared, so a URL that differs only in its query or host is
        // ignored and the overlay is not shown again.
        if (videoUri.path != newVideoUri.path) {
            videoUri = newVideoUri
            binding?.videoView?.alpha = 0f
            binding?.divider?.visibility = View.VISIBLE
            binding?.animationView?.visibility = View.VISIBLE
            binding?.animationView?.playAnimation()
            binding?.videoView?.setSourceUri(newVideoUri)
        }
    }

    fun play() {
        binding?.videoView?.setPlayWhenReady(true)
        binding?.videoView?.play()
    }

    fun pause() {
        binding?.videoView?.setPlayWhenReady(false)
        binding?.videoView?.pause()
    }
}
