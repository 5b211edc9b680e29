/*
 * ExoPlayer download service that takes its DownloadManager from DownloadManagerHolder, which
 * App.onCreate initializes before any service is created. It schedules requirement-gated work
 * through JobScheduler via PlatformScheduler.
 */
package com.priteno

import android.annotation.SuppressLint
import android.app.Notification
import com.priteno.managers.DownloadManagerHolder
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler

/**
 * Passing 0 means no foreground notification ID, so the service runs without a foreground
 * notification.
 */
class VideoDownloadService : DownloadService(0) {
    override fun getDownloadManager(): DownloadManager {
        return DownloadManagerHolder.downloadManager
    }

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        return Notification()
    }

    @SuppressLint("MissingPermission")
    override fun getScheduler(): PlatformScheduler {
        return PlatformScheduler(applicationContext, 99999)
    }
}
