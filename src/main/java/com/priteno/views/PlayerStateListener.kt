package com.priteno.views

class PlayerStateListener(
    private val view: ScalableVideoView,
    private val player: com.google.android.exoplayer2.s_2
) : com.google.android.exoplayer2.o1_2.d_2 {

    /**
     * Makes state 4 call back only once; state 3 clears it so the next end fires again.
     */
    private var handledEnd = false

    override fun g0(playbackState: Int) {
        when (playbackState) {
            // playback ended
            4 -> {
                if (!handledEnd) {
                    view.preparedListener?.onPlayerReady(player)
                    handledEnd = true
                }
            }
            // ready to play
            3 -> {
                view.errorListener?.onPlayerStarted(player)
                handledEnd = false
            }
            else -> {
                // do nothing
            }
        }
    }
}
