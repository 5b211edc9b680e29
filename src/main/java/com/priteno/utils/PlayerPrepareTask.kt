/*
 * Builds a media source from the holder's URI, sets it on the player, prepares the player and
 * marks the holder prepared, or does nothing when no source is built.
 */
package com.priteno.utils

import com.priteno.managers.DownloadManagerHolder

class PlayerPrepareTask(private val holder: ExoPlayerPool.ExoPlayerHolder) : Runnable {

    override fun run() {
        DownloadManagerHolder.createMediaSource(holder.getUri())?.let {
            holder.player.setMediaSource(it)
            holder.player.prepare()
            holder.markPrepared()
        }
    }
}
