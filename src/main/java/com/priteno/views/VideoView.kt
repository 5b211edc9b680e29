/*
 * Renders one media source from a pooled ExoPlayer onto this TextureView. Setting a new source
 * releases the old player, then prepare runs at once or when the surface texture becomes
 * available. Prepare obtains a player from the pool, applies the stored play-when-ready flag and
 * seek position, and attaches it through setPlayer. The seek position, play flag and playback
 * listener only take effect on the next prepare or setPlayer, so they are set before the source. A
 * retry counter is kept for callers and cleared whenever a player is attached.
 */
package com.priteno.views

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.util.AttributeSet
import android.view.TextureView
import com.priteno.R
import com.priteno.resolveUrl
import com.priteno.utils.ExoPlayerPool
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer

class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    private var playerHelper: ExoPlayerPool? = null
    private var player: ExoPlayer? = null
    private var seekPosition: Long = 0
    private var playbackListener: Player.Listener? = null
    private var playWhenReady: Boolean = false
    private var sourceUri: Uri = Uri.EMPTY
    private var retryCount = 0

    fun getPlayer(): ExoPlayer? {
        return player
    }

    fun getRetryCount(): Int {
        return retryCount
    }

    fun incrementRetryCount() {
        retryCount += 1
    }

    fun resetRetryCount() {
        retryCount = 0
    }

    fun release() {
        // Hands the player back to the pool before dropping the reference; with no pool set the
        // player is only detached.
        player?.let { playerHelper?.releasePlayer(it) }
        setPlayer(null)
    }

    fun stop() {
        player?.prepare()
    }

    fun setPlayer(player: ExoPlayer?) {
        this.player = player
        retryCount = 0
        player?.setVideoTextureView(this)
        playbackListener?.let { player?.addListener(it) }
        // Pushes the current state at once so the listener does not wait for the next change.
        player?.let { playbackListener?.onPlaybackStateChanged(it.playbackState) }
    }

    fun setSeekPosition(position: Long) {
        seekPosition = position
    }

    fun pausePlayback() {
        // Unlike pause, this rewinds to the default position before stopping playback.
        player?.seekToDefaultPosition()
        player?.playWhenReady = false
    }

    fun setPlaybackListener(listener: Player.Listener?) {
        playbackListener = listener
    }

    fun setSourceUri(sourceUri: Uri) {
        // An empty URI or the one already loaded is ignored, so repeated binds do not recreate the
        // player.
        if (sourceUri == Uri.EMPTY || sourceUri == this.sourceUri)
            return

        release()
        this.sourceUri = sourceUri

        if (isAvailable) {
            prepare()
        } else {
            // Without a surface the player cannot render, so preparation waits for
            // onSurfaceTextureAvailable.
            surfaceTextureListener = this
        }
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        prepare()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning false tells TextureView not to release the surface texture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    fun pause() {
        player?.playWhenReady = false
    }

    fun play() {
        // playback state 4: playback has ended
        if (player?.playbackState == 4)
            player?.seekToDefaultPosition()

        player?.playWhenReady = true
    }

    fun setPlayerHelper(playerHelper: ExoPlayerPool?) {
        this.playerHelper = playerHelper
    }

    fun prepare() {
        if (sourceUri != Uri.EMPTY) {
            // File, content and raw-resource URIs are used as they are; any other URI keeps only
            // its path, resolved against the base chat URL template.
            playerHelper?.let { playerHelper ->
                val uri = if (sourceUri.scheme == "file" || sourceUri.scheme == "content" || sourceUri.scheme == "rawresource")
                    sourceUri
                else
                    Uri.parse(sourceUri.path.resolveUrl(context.getString(R.string.base_chat_url_template)))
                setPlayer(playerHelper.obtainPlayer(uri, context))
                player?.playWhenReady = playWhenReady
                player?.seekTo(seekPosition)
                player?.prepare()
                // playback state 3: ready
                if (player?.playbackState != 3)
                    playerHelper.prepareHolder(player!!)
            }
        }
    }
}
