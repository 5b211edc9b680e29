/*
 * Counts the bytes of an OkHttp request body as they are written and reports progress to a
 * listener. writeTo puts a CountingSink under a buffered sink, and the wrapped body writes through
 * it. Each write passes on the running total and the body length, while the type and length come
 * from the wrapped body.
 */
package com.priteno.server.utils

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class CountingRequestBody(private val delegate: RequestBody, private val listener: Listener) : RequestBody() {

    override fun contentLength(): Long {
        try {
            return delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // -1 reports an unknown length when the wrapped body throws IOException.
        return -1
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Without this flush, bytes still held in the buffer would never reach the counting sink
        // or the listener.
        bufferedSink.flush()
    }

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        /**
         * Running total for this sink. writeTo makes a new sink on each call, so a second write of
         * the body starts again from zero.
         */
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            listener.onRequestProgress(bytesWritten, contentLength())
        }
    }

}
