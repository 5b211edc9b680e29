/*
 * A FrameLayout that hosts an inflated video item and listens to player events to switch between a
 * buffering layout and a settled layout of loading bar, play icon and media container. The inner
 * videoPlayer holds the player, the source and a retry counter. This view sets the source, keeps
 * the player transparent until the ready state fades it in, and rescales it once the video size is
 * known. Click listeners built with this view go on the media container and close image, and
 * dispatchPlayerChanged hands the current player to the stored listener.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.priteno.databinding.VideoItemBinding
import com.priteno.managers.DownloadManagerHolder
import com.priteno.utils.DebugLogger
import com.priteno.utils.ExoPlayerPool
import com.priteno.viewmodels.VideoPlaybackListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.video.VideoSize

class ProgressVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Player.Listener
{
    interface PlaybackListener {
        fun onPlayerAvailable(mediaItem: ExoPlayer)
    }

    // Set once in init and kept nullable, so every access below goes through safe calls.
    private var binding: VideoItemBinding? = null
    // A null value skips all size handling in onVideoSizeChanged. True fits the whole video inside
    // the view, and false scales one axis so the video fills it.
    private var cropToFit: Boolean? = false
    private var hideControls = false
    private var playbackListener: PlaybackListener? = null

    init {
        ExoPlayerPool()
        val inflater = LayoutInflater.from(context)
        // Inflating with this as parent attaches the layout to this view; the player reports its
        // events back here because this view is passed to it as the listener.
        val binding = VideoItemBinding.inflate(inflater, this)
        this.binding = binding
        binding?.videoPlayer?.setPlaybackListener(this)
        binding?.mediaContainer?.setOnClickListener(ProgressVideoPlayClickListener(this))
        binding?.closeImage?.setOnClickListener(ProgressVideoPauseClickListener(this))
    }

    fun setHideControls(hide: Boolean) {
        hideControls = hide
    }

    // The player stays at alpha 0 until onPlaybackStateChanged sees the ready state. Uri.EMPTY
    // hides the player and shows the overlay instead.
    fun setVideoUri(uri: Uri) {
        binding?.videoPlayer?.alpha = 0f

        updateControlsVisibility()

        binding?.videoPlayer?.let {
            it.setSourceUri(uri)

            if (uri != Uri.EMPTY) {
                it.visibility = View.VISIBLE
                binding?.overlayView?.visibility = View.GONE
            } else {
                it.visibility = View.GONE
                binding?.overlayView?.visibility = View.VISIBLE
            }
        }
    }

    // Each error increments the player's retry count, and stop is called only while the count is 3
    // or less. The ready state resets the count.
    override fun onPlayerError(error: PlaybackException) {
        val message = "$error Message:${error.message} Type:${error.errorCode}"
        DebugLogger.error("ProgressVideoView", message)
        val playerHelper = binding?.videoPlayer
        playerHelper?.incrementRetryCount()
        val retryCount = playerHelper?.getRetryCount()!!

        DownloadManagerHolder

        if (retryCount <= 3) {
            playerHelper?.stop()
        }
    }

    // Playing shows the buffering layout; any pause or stop switches to the settled layout.
    override fun onIsPlayingChanged(playing: Boolean) {
        if (playing) {
            updateControlsVisibility()
        } else {
            updateIdleState()
        }
    }

    // Fit example: with a 1080x1920 view and a 1920x1080 video, the ratio is 0.5625, and 1920 >
    // 607.5, so the video gets width 1080 and height 607.5. It is then shifted down by 656.25 to
    // sit centred with bars above and below.
    override fun onVideoSizeChanged(size: VideoSize) {
        cropToFit?.let {
            if (it) {
                val videoHeightToWidth = size.height.toFloat() / size.width
                val viewWidth = width.toFloat()
                val viewHeight = height.toFloat()

                var scaleY: Float
                var scaleX: Float

                if (viewHeight > viewWidth * videoHeightToWidth) {
                    scaleX = viewWidth
                    scaleY = viewWidth * videoHeightToWidth
                } else {
                    scaleX = viewHeight / videoHeightToWidth
                    scaleY = viewHeight
                }

                val pivotX = (viewWidth - scaleX) / 2
                val pivotY = (viewHeight - scaleY) / 2

                val transform = Matrix()
                binding?.videoPlayer?.getTransform(transform)
                transform.setScale(scaleX / viewWidth, scaleY / viewHeight)
                transform.postTranslate(pivotX, pivotY)

                binding?.videoPlayer?.setTransform(transform)
            } else {
                // Fill example: the same video in the same view gives 1.778 / 0.5625 ≈ 3.16, so
                // scaleX becomes 3.16 and the sides are cropped. A result below 1 stretches Y
                // instead.
                val videoWidthToHeight = size.width.toFloat() / size.height
                val videoViewWidthToHeight = width.toFloat() / height
                val newScale = videoWidthToHeight / videoViewWidthToHeight

                if (newScale >= 1) {
                    binding?.videoPlayer?.scaleX = newScale
                } else {
                    binding?.videoPlayer?.scaleY = 1f / newScale
                }
            }
        }
    }

    // Codes 3 and 4 match ExoPlayer's Player.STATE_READY and STATE_ENDED. Ready clears retries and
    // fades the player in over 300 ms.
    override fun onPlaybackStateChanged(state: Int) {
        if (state == 3) {
            binding?.videoPlayer?.resetRetryCount()
            binding?.videoPlayer?.animate()?.alpha(1f)?.setDuration(300)?.start()
            updateIdleState()
        } else if (state == 4) {
            updateIdleState()
        }
    }

    fun setCropToFit(crop: Boolean?) {
        cropToFit = crop
    }

    // Each attach hides and prepares the player again, then replays its current state so an
    // already-ready player fades in at once. With no player, 0 is passed and neither branch runs.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding?.videoPlayer?.alpha = 0f
        binding?.videoPlayer?.prepare()
        onPlaybackStateChanged(binding?.videoPlayer?.getPlayer()?.playbackState ?: 0)
    }

    fun setEventListener(eventListener: ExoPlayerPool?) {
        binding?.videoPlayer?.setPlayerHelper(eventListener)
    }

    // The stored listener is only used by dispatchPlayerChanged. Setting it also reveals the close
    // image.
    fun setPlaybackListener(listener: VideoPlaybackListener?) {
        playbackListener = listener
        binding?.closeImage?.visibility = View.VISIBLE
    }

    fun setMuted(muted: Boolean) {
        binding?.videoPlayer?.setPlayWhenReady(muted)
    }

    fun seekTo(position: Long) {
        binding?.videoPlayer?.setSeekPosition(position)
    }

    // The play icon shows when the player will not auto-play or has ended. A missing player counts
    // as not ready, so the icon shows.
    private fun updateIdleState() {
        binding?.loadingBar?.visibility = View.GONE
        binding?.mediaContainer?.visibility = View.VISIBLE

        val ready = binding?.videoPlayer?.getPlayer()?.playWhenReady ?: false
        val state = binding?.videoPlayer?.getPlayer()?.playbackState

        if (!ready || state == 4) {
            binding?.playImage?.visibility = View.VISIBLE
        } else {
            binding?.playImage?.visibility = View.GONE
        }
    }

    // With controls hidden, all three views are gone. Otherwise the loading bar and play icon show
    // over a hidden media container.
    private fun updateControlsVisibility() {
        if (hideControls) {
            binding?.loadingBar?.visibility = View.GONE
            binding?.mediaContainer?.visibility = View.GONE
            binding?.playImage?.visibility = View.GONE
        } else {
            binding?.loadingBar?.visibility = View.VISIBLE
            binding?.mediaContainer?.visibility = View.GONE
            binding?.playImage?.visibility = View.VISIBLE
        }
    }

    // Does nothing if there is no player or no listener is set.
    fun dispatchPlayerChanged() {
        val player = binding?.videoPlayer?.getPlayer()
        if (player != null) {
            playbackListener?.onPlayerAvailable(player)
        }
    }

    // With no player, playing is false and play is requested. The icon is set here directly rather
    // than waiting for onIsPlayingChanged.
    fun togglePlayback() {
        val videoPlayer = binding?.videoPlayer!!
        val playing = videoPlayer.getPlayer()?.isPlaying() ?: false

        if (playing) {
            videoPlayer.pause()
            binding?.playImage?.visibility = View.VISIBLE
        } else {
            videoPlayer.play()
            binding?.playImage?.visibility = View.GONE
        }
    }
}
