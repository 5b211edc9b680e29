package com.priteno.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.priteno.managers.DownloadManagerHolder
import com.google.android.exoplayer2.DefaultRenderersFactory as n_2
import com.google.android.exoplayer2.ExoPlayer as s_2

class ExoPlayerPool(@Suppress("UNUSED_PARAMETER") flag: Boolean = false) {

    private val holders = ArrayList<ExoPlayerHolder>()

    /**
     * Find [s_2] in pool by provided [Uri] or creates new one with provided [Uri]
     *
     * @param uri used for creating or finding [s_2] with same [Uri]
     * @param context used for creating [s_2] and [n_2] if uri has the raw resource scheme
     * @return [s_2] with [ExoPlayerPool.ExoPlayerHolder.uri] that equals to provided [uri]
     * */
    fun obtainPlayer(uri: Uri, context: Context): s_2 {
        // Iterates a copy, so changes to holders during the search cannot disturb the loop.
        for (holder in ArrayList(holders)) {
            // Only holders with the default additionalId of -1 are shared; others never match.
            if (holder.getUri() == uri && holder.additionalId == -1)
                return holder.player
        }
        // Raw-resource URIs get a builder made with n_2; all other URIs take the shared load
        // control and the main looper.
        val builder = if (uri.scheme == "rawresource")
            s_2.Builder(context, n_2(context))
        else
            s_2.Builder(context)
                    .setLoadControl(DownloadManagerHolder.buildLoadControl())
                    .setLooper(Looper.getMainLooper())
        val player = builder.build()
        val holder = ExoPlayerHolder(uri, player)
        // Preparation is posted to the main looper, so the player is returned before it is
        // prepared.
        Handler(Looper.getMainLooper()).post(PlayerPrepareTask(holder))
        holders.add(holder)
        return player
    }

    fun pauseAll() {
        holders.forEach {
            it.player.playWhenReady = false
        }
    }

    fun prepareHolder(player: s_2) {
        // Only the first unprepared holder for this player is posted again; prepared holders are
        // left alone.
        holders.firstOrNull { it.player == player && !it.isPrepared() }
                ?.let { Handler(Looper.getMainLooper()).post(PlayerPrepareTask(it)) }
    }

    fun releasePlayer(exoPlayer: s_2) {
        val iterator = holders.iterator()
        while (iterator.hasNext()) {
            val holder = iterator.next()
            // Stops, then releases; the break removes at most one holder even if the player is
            // held twice.
            if (holder.player == exoPlayer) {
                holder.player.stop()
                holder.player.release()
                iterator.remove()
                break
            }
        }
    }

    fun releaseAll() {
        // Removing through the iterator empties the list while walking it.
        val iterator = holders.iterator()
        while (iterator.hasNext()) {
            val holder = iterator.next()
            holder.player.stop()
            holder.player.release()
            iterator.remove()
        }
    }

    /**
     * Store for [s_2]
     *
     * @param isPrepared defines is [s_2] was passed to
     * it's prepare method by [ExoPlayerPool]
     * */
    data class ExoPlayerHolder(private var uri: Uri,
                               val player: s_2,
                               private var isPrepared: Boolean = false,
                               val additionalId: Int = -1) {

        fun getUri(): Uri = uri

        fun isPrepared(): Boolean = isPrepared

        /**
         * Called by PlayerPrepareTask once a media source exists; prepareHolder skips holders
         * marked here.
         */
        fun markPrepared() {
            isPrepared = true
        }

        override fun toString(): String {
            return "ExoPlayerHolder(uri=$uri, player=$player, isPrepared=$isPrepared, additionalId=$additionalId)"
        }
    }
}
