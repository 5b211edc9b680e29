package com.priteno.viewmodels

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource

/**
 * Each createDataSource call builds a new raw resource source using owner's app context; videoUri
 * names the video it is made for.
 */
class VideoDataSourceFactory(@JvmField val owner: MicroFeatureTutorialViewModel, @JvmField val videoUri: Uri) : DataSource.Factory {
    // The source is handed over unopened: the player opens and closes the sources it reads.
    override fun createDataSource(): DataSource = RawResourceDataSource(owner.app)
}
