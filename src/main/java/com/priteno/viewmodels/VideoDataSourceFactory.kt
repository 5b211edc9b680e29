package com.priteno.viewmodels

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource

/**
 * Each createDataSource call builds a new source for videoUri using owner's app context.
 */
class VideoDataSourceFactory(@JvmField val owner: MicroFeatureTutorialViewModel, @JvmField val videoUri: Uri) : DataSource.Factory {
    // The source is opened on the video before it is handed to the player.
    override fun createDataSource(): DataSource = RawResourceDataSource(owner.app).apply {
        open(DataSpec(this@VideoDataSourceFactory.videoUri))
    }
}
