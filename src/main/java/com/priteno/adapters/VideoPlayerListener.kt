/*
 * Player listener for one video row. It reports the video's length once the player is ready and
 * reports the end of playback once.
 */
package com.priteno.adapters

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.Util

class VideoPlayerListener(
    private val adapter: VideoStoryListAdapter,
    private val viewHolder: VideoStoryListAdapter.VideoViewHolder
) : Player.Listener {

    private var seekApplied = false
    private var ended = false
    private var durationMs = 0L

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (timeline.isEmpty) return
        val window = timeline.getWindow(0, Timeline.Window())
        // The duration comes from the first window of the timeline, converted from microseconds to
        // milliseconds. An empty timeline leaves it unchanged.
        durationMs = Util.usToMs(window.durationUs)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Fires only when the player is ready and a non-zero duration is known. seekApplied limits
        // this report to one per listener instance.
        if (playbackState == Player.STATE_READY && !seekApplied && durationMs != 0L) {
            adapter.videoStateListener.onSizeChanged(viewHolder.bindingAdapterPosition, durationMs.toInt())
            seekApplied = true
        }
        if (playbackState == Player.STATE_ENDED && !ended) {
            ended = true
            adapter.videoStateListener.onComplete()
        }
    }
}
