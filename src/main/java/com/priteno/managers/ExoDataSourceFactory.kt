package com.priteno.managers

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.RawResourceDataSource as L_2
import com.google.android.exoplayer2.upstream.DataSource as k_2
import com.google.android.exoplayer2.upstream.DataSpec as o_2

/**
 * Each call to createDataSource builds a new, unopened instance bound to the same context.
 */
class ExoDataSourceFactory(private val context: Context, private val uri: Uri) : k_2.Factory {
    override fun createDataSource(): k_2 = L_2(context)
}
