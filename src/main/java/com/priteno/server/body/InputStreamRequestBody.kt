/*
 * Sends a content URI as an OkHttp request body. Construction reads the whole resource once only
 * to report its length. Each writeTo call reopens the URI and copies it again.
 */
package com.priteno.server.body

import android.content.ContentResolver
import android.net.Uri
import java.io.BufferedInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

const val BUFFER_SIZE = 1024

class InputStreamRequestBody(
    val contentType: MediaType?,
    private val uri: Uri,
    private val contentResolver: ContentResolver
) : RequestBody() {

    val content: ByteArray? =
        contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }

    /**
     * When the resolver yields no stream, content is null and -1 tells OkHttp the length is
     * unknown.
     */
    override fun contentLength(): Long = content?.size?.toLong() ?: -1

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(BUFFER_SIZE)

        contentResolver.openInputStream(uri)?.use { inputStream ->
            var b = inputStream.read(buffer)
            // Chunks of up to 1024 bytes are written and flushed until read returns -1.
            while (b != -1) {
                sink.write(buffer, 0, b)
                sink.flush()
                b = inputStream.read(buffer)
            }
        }
    }
}
