package com.priteno.managers

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.L_2
import com.google.android.exoplayer2.upstream.k_2
import com.google.android.exoplayer2.upstream.o_2

/**
 * Each call to a builds a new instance bound to the same context and uri.
 */
class ExoDataSourceFactory(private val context: Context, private val uri: Uri) : k_2.a_2 {
    override fun a(): k_2 = L_2(context).apply { b(o_2(uri)) }
}
