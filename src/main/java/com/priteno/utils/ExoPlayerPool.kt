package com.priteno.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.priteno.managers.DownloadManagerHolder
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer

class ExoPlayerPool(@Suppress("UNUSED_PARAMETER") flag: Boolean = false) {

    private val holders = ArrayList<ExoPlayerHolder>()

    /**
     * Find [ExoPlayer] in pool by provided [Uri] or creates new one with provided [Uri]
     *
     * @param uri used for creating or finding [ExoPlayer] with same [Uri]
     * @param context used for creating [ExoPlayer] and [DefaultRenderersFactory] if uri has the raw resource scheme
     * @return [ExoPlayer] with [ExoPlayerPool.ExoPlayerHolder.uri] that equals to provided [uri]
     * */
    fun obtainPlayer(uri: Uri, context: Context): ExoPlayer {
        // Iterates a copy, so changes to holders during the search cannot disturb the loop.
        for (holder in ArrayList(holders)) {
            // Only holders with the default additionalId of -1 are shared; others never match.
            if (holder.getUri() == uri && holder.additionalId == -1)
                return holder.player
        }
        // Raw-resource URIs get a builder made with DefaultRenderersFactory; all other URIs take the shared load
        // control and the main looper.
        val builder = if (uri.scheme == "rawresource")
            ExoPlayer.Builder(context, DefaultRenderersFactory(context))
        else
            ExoPlayer.Builder(context)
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

    fun prepareHolder(player: ExoPlayer) {
        // Only the first unprepared holder for this player is posted again; prepared holders are
        // left alone.
        holders.firstOrNull { it.player == player && !it.isPrepared() }
                ?.let { Handler(Looper.getMainLooper()).post(PlayerPrepareTask(it)) }
    }

    fun releasePlayer(exoPlayer: ExoPlayer) {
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
     * Store for [ExoPlayer]
     *
     * @param isPrepared defines is [ExoPlayer] was passed to
     * it's prepare method by [ExoPlayerPool]
     * */
    data class ExoPlayerHolder(private var uri: Uri,
                               val player: ExoPlayer,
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
