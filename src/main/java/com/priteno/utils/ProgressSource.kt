/*
 * Wraps an Okio source so that every read reports the running byte total and the body's content
 * length to the progress listener of a ProgressResponseBody.
 */
package com.priteno.utils

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

@Suppress("RedundantVisibilityModifier")
internal class ProgressSource(
    source: Source,
    private val call: ImageLoader.ProgressResponseBody
) : ForwardingSource(source) {
    private var bytesRead = 0L

    @Throws(IOException::class)
    @Suppress("NAME_SHADOWING")
    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        val byteCount = bytesRead
        // End of stream (-1) adds nothing to the total but still triggers a report, so the
        // listener sees the final total again.
        this.bytesRead += if (byteCount != -1L) byteCount else 0L
        this@ProgressSource.call.progressListener.onProgress(this@ProgressSource.bytesRead, this@ProgressSource.call.responseBody.contentLength())
        return bytesRead
    }
}
