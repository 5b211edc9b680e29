/*
 * Builds ExoPlayer media sources and keeps the shared download machinery behind them. initialize
 * must run first: it creates the database provider and the on-disk media cache. The lazy download
 * manager and the streaming path read both of those. createMediaSource picks a loader from the URI
 * scheme. For local and raw-resource URIs it reads directly. Any other URI is queued with the
 * download service and then streamed through the same cache, with HTTP behind it.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.CachingDataSourceFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.priteno.VideoDownloadService
import java.io.File
import java.util.concurrent.Executor

@SuppressLint("StaticFieldLeak")
object DownloadManagerHolder : BaseSocketManager() {
    /**
     * Set in initialize. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var databaseProvider: StandaloneDatabaseProvider
    /**
     * Also set in initialize, and shared by downloadManager and the streaming media sources, so
     * downloaded bytes and played bytes use one cache.
     */
    private lateinit var downloadCache: SimpleCache
    /**
     * Runs each task immediately on the calling thread, so the download manager's executor adds no
     * threads of its own.
     */
    private var runnableExecutor: (runnable: Runnable) -> Unit = { runnable -> runnable.run() }
    /**
     * Built on first access, which must come after initialize because it needs both lateinit
     * fields and a non-null context.
     */
    val downloadManager by lazy {
        DownloadManager(context!!,
            databaseProvider,
            downloadCache,
            createHttpFactory(),
            Executor(runnableExecutor)
        ).apply {
            // Resumes any downloads that are stored as paused as soon as the manager is created.
            resumeDownloads()
        }
    }
    /**
     * Passed as the load-error policy to the file/content and remote media sources.
     */
    val downloadListener = CachingDataSourceFactory()

        /**
         * Independent of the holder's state. Each call returns a new load control.
         */
        fun buildLoadControl(): com.google.android.exoplayer2.DefaultLoadControl {
            // DefaultAllocator with trimOnReset enabled and the default individual allocation
            // size.
            val builder = com.google.android.exoplayer2.DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .build()
            return builder
        }

    /**
     * Called once for the download manager and again for each remote media source, so a changed
     * context or headers take effect on later sources.
     */
    private fun createHttpFactory(): DefaultHttpDataSource.Factory {
        val userAgent = context?.let (ServerUtils::getUserAgent) ?: ""
        val headers = context?.let (ServerUtils::createDefaultHeaders) ?: mapOf()
        return DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
            setDefaultRequestProperties(headers)
        }
    }

    @SuppressLint("CheckResult")
    override fun initialize(context: Context) {
        // Runs first so that this.context is available to the non-null reads below.
        super.initialize(context)
        databaseProvider = StandaloneDatabaseProvider(
            this.context!!,
        )

        // Cache lives in cacheDir/media. Least-recently-used entries are evicted beyond
        // 1024*1024*200 = 209,715,200 bytes (200 MiB).
        downloadCache = SimpleCache(
            File(this.context!!.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(1024L * 1024 * 200),
            databaseProvider
        )
        // skip(1) ignores the first value of LightSensorManager.enabled, so only later changes
        // start the service. Errors are swallowed by the empty handler.
        LightSensorManager.enabled.skip(1).subscribe({
            // A true value calls DownloadService.start. A false value calls startForeground.
            if (it) DownloadService.start(context, VideoDownloadService::class.java) else DownloadService.startForeground(context, VideoDownloadService::class.java)
        }, {})
    }

    /**
     * Returns null only on the rawresource path when context is null. The other paths assert a
     * non-null context instead.
     */
    fun createMediaSource(uri: Uri): ProgressiveMediaSource? {
        var mediaSource: ProgressiveMediaSource? = null
        when (uri.scheme) {
            "rawresource" -> mediaSource = context?.let {
                // The raw-resource factory serves as the fallback inside
                // DefaultDataSource.Factory, which handles the URI's scheme.
                ExoDataSourceFactory(
                    it,
                    uri
                ).let { dataSourceFactory ->
                    ProgressiveMediaSource.Factory(
                        DefaultDataSource.Factory(
                            it,
                            dataSourceFactory
                        )
                    ).createMediaSource(MediaItem.fromUri(uri))
                }
            }
            "file",
            "content" -> mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(context!!, ServerUtils.getUserAgent(context!!))
            ).apply {
                setLoadErrorHandlingPolicy(downloadListener)
            }.createMediaSource(MediaItem.fromUri(uri))
            else -> {
                // The request id is the URI path, so two URIs with the same path share one
                // download entry. false means the download is not sent as a foreground start.
                DownloadService.sendAddDownload(
                    context!!,
                    VideoDownloadService::class.java,
                    DownloadRequest.Builder(
                        uri.path ?: "",
                        uri
                    ).build(),
                    false
                )
                // Playback reads from downloadCache first and fetches misses over HTTP with the
                // same user agent and headers as the download manager.
                mediaSource = ProgressiveMediaSource.Factory(CacheDataSource.Factory().apply {
                    setCache(downloadCache)
                    setUpstreamDataSourceFactory(createHttpFactory())
                }).apply {
                    setLoadErrorHandlingPolicy(downloadListener)
                }.createMediaSource(
                    MediaItem.Builder().setUri(uri)
                        .build()
                )
            }
        }
        return mediaSource
    }
}
