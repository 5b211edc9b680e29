/*
 * Forwards a chat video's playback state through the item listener's onMessageResend. It sends the
 * current isPlaying and position when a player arrives, and false and zero when playback ends. A
 * null listener ignores both.
 */
package com.priteno.viewmodels

import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.server.model.chats.ChatMessage
import com.priteno.views.ProgressVideoView
import com.google.android.exoplayer2.ExoPlayer

class VideoPlaybackListener internal constructor(
    private val listener: ChatMessagesAdapter.ChatItemListener?,
    private val message: ChatMessage
) : ProgressVideoView.PlaybackListener {
    override fun onPlayerAvailable(player: ExoPlayer) {
        listener?.onMessageResend(message, player.isPlaying, player.currentPosition)
    }

    fun onPlaybackEnded() {
        listener?.onMessageResend(message, false, 0)
    }
}
