package com.priteno.managers

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec

/**
 * Each call to createDataSource builds a new, unopened instance bound to the same context.
 */
class ExoDataSourceFactory(private val context: Context, private val uri: Uri) : DataSource.Factory {
    override fun createDataSource(): DataSource = RawResourceDataSource(context)
}
