/*
 * A PlayerView that builds a new ExoPlayer each time a different video URI is set, using the load
 * control and media source from DownloadManagerHolder. The previous player is released and
 * replaced, and a PlayerStateListener is attached with this view and the new player. The ready and
 * error listeners are only stored here and read back through the getters.
 */
package com.priteno.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.priteno.managers.DownloadManagerHolder
import com.priteno.utils.ScreenUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.math.absoluteValue

class ScalableVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : PlayerView(context, attrs, defStyle) {

    private var videoUri: Uri = Uri.EMPTY
    private var preparedListener: OnPlayerReadyListener? = null
    private var errorListener: OnPlayerStartedListener? = null

    init {
        hideController()
        hideController()
        hideController()
    }

    fun getPreparedListener() = preparedListener
    fun getErrorListener() = errorListener

    fun setPreparedListener(listener: OnPlayerReadyListener?) {
        this.preparedListener = listener
    }

    fun setErrorListener(listener: OnPlayerStartedListener?) {
        this.errorListener = listener
    }

    fun setVideoUri(value: Uri) {
        // Empty URIs and URIs with the same path as the current one are ignored, so rebinding the
        // same video keeps the existing player.
        if (value != Uri.EMPTY && value.path != videoUri.path) {
            videoUri = value
            val playerBuilder = ExoPlayer.Builder(context)
            playerBuilder.setLoadControl(DownloadManagerHolder.buildLoadControl())
            val videoPlayer = playerBuilder.build()
            // location[0] is the view's left edge on screen. On a 1080 px wide screen, x=1200
            // gives playWhenReady false, while x=0 or x=-500 gives true.
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Only on-screen views start playing right away
            videoPlayer.playWhenReady = ScreenUtils.getScreenWidth(context) >= location[0].absoluteValue

            hideController()
            // If no media source is created, the player is still prepared, with no media set.
            DownloadManagerHolder.createMediaSource(videoUri)?.let { dataSource -> videoPlayer.setMediaSource(dataSource) }
            videoPlayer.prepare()
            // The old player is released before the swap so its decoders and buffers are freed.
            player?.release()
            player = videoPlayer
            player?.addListener(PlayerStateListener(this, videoPlayer))
        }
    }

    interface OnPlayerReadyListener {

        fun onPlayerReady(player: ExoPlayer)
    }

    interface OnPlayerStartedListener {

        fun onPlayerStarted(player: ExoPlayer)
    }
}
