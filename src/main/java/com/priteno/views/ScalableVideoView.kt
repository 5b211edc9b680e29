package com.priteno.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.priteno.managers.DownloadManagerHolder
import com.priteno.utils.ScreenUtils
import com.google.android.exoplayer2.s_2
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.math.absoluteValue

class ScalableVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : PlayerView(context, attrs, defStyle) {

    private var videoUri: Uri = Uri.EMPTY
    private var preparedListener: OnPlayerReadyListener? = null
    private var errorListener: OnPlayerStartedListener? = null

    init {
        x()
        w()
        u()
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
        // Empty URIs are ignored. Only the path is compared, so a URI that differs only in its
        // query keeps the current player.
        if (value != Uri.EMPTY && value.path != videoUri.path) {
            videoUri = value
            val playerBuilder = s_2.b_2(context)
            playerBuilder.b(DownloadManagerHolder.buildLoadControl())
            val videoPlayer = playerBuilder.a()
            val location = IntArray(2)
            // Example: with a 1080 px screen, x = -500 plays right away, while x = 1200 or x =
            // -1200 does not.
            getLocationOnScreen(location)
            // Only on-screen views start playing right away
            videoPlayer.x(ScreenUtils.getScreenWidth(context) >= location[0].absoluteValue)

            y()
            // When no media source can be created, the player is left without one.
            DownloadManagerHolder.createMediaSource(videoUri)?.let { dataSource -> videoPlayer.L(dataSource) }
            videoPlayer.a()
            p()?.release()
            v(videoPlayer)
            p()?.z(PlayerStateListener(this, videoPlayer))
        }
    }

    interface OnPlayerReadyListener {

        fun onPlayerReady(player: s_2)
    }

    interface OnPlayerStartedListener {

        fun onPlayerStarted(player: s_2)
    }
}
