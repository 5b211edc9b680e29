/*
 * Forwards ExoPlayer playback-state changes to callbacks held by a ScalableVideoView, using a flag
 * so the ended callback fires once per playthrough.
 */
package com.priteno.views

class PlayerStateListener(
    private val view: ScalableVideoView,
    private val player: com.google.android.exoplayer2.ExoPlayer
) : com.google.android.exoplayer2.Player.Listener {

    /**
     * Set when the ended state is handled and cleared on ready, so repeated ended reports before
     * the next ready call the callback only once.
     */
    private var handledEnd = false

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // playback ended
            4 -> {
                if (!handledEnd) {
                    view.getPreparedListener()?.onPlayerReady(player)
                    handledEnd = true
                }
            }
            // ready to play
            3 -> {
                view.getErrorListener()?.onPlayerStarted(player)
                handledEnd = false
            }
            else -> {
                // do nothing
            }
        }
    }
}
