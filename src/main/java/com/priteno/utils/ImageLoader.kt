/*
 * Wraps Glide for bitmap loading and for a download-progress hook. preload replaces Glide's loader
 * for GlideUrl with an OkHttp client whose interceptor wraps every response body in a
 * ProgressResponseBody carrying the listener. cancelPreload swaps a default OkHttp loader back in.
 * pendingUrls only stops the same URL from being registered twice. loadBitmap and
 * loadBitmapFromUri build a bitmap request with an optional square override and circle crop, and
 * deliver the result to a callback through a custom target.
 */
package com.priteno.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.priteno.App
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

object ImageLoader {

    /**
     * A URL stays here until cancelPreload removes it. While it is present, preload returns at
     * once for that URL.
     */
    private val pendingUrls = ArrayList<String>()

    interface ProgressListener {
        fun onProgress(bytesRead: Long, contentLength: Long)
    }

    fun preload(context: Context, listener: ProgressListener, imageUrl: String) {
        // Skip URLs that are already pending
        if (pendingUrls.contains(imageUrl)) {
            return
        }

        pendingUrls.add(imageUrl)
        val builder = OkHttpClient.Builder()
        // The interceptor runs for each response and swaps its body for a ProgressResponseBody.
        // body!! requires the response to have a body.
        builder.addInterceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            originalResponse.newBuilder()
                .body(ProgressResponseBody(originalResponse.body!!, listener))
                .build()
        }
        val client = builder.build()
        val requestFactory: ModelLoaderFactory<GlideUrl, InputStream> =
            OkHttpUrlLoader.Factory(client)
        // replace swaps the loader for the whole Glide instance. The most recent preload's
        // listener is therefore attached to every later GlideUrl request, not just imageUrl.
        Glide.get(context).registry
            .replace(GlideUrl::class.java, InputStream::class.java, requestFactory)
    }

    fun cancelPreload(context : Context, imageUrl: String) {
        pendingUrls.remove(imageUrl)
        // This restores a stock OkHttp loader for all URLs, even while other URLs are still in
        // pendingUrls.
        Glide.get(context).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory())
    }

    /**
     * Content type and length come from the wrapped body, and its source is read through
     * ProgressSource.
     */
    class ProgressResponseBody(
        internal val responseBody: ResponseBody,
        internal val progressListener: ProgressListener
    ) : ResponseBody() {
        private var bufferedSource: BufferedSource? = null
        override fun contentType(): MediaType? {
            return responseBody.contentType()
        }

        override fun contentLength(): Long {
            return responseBody.contentLength()
        }

        /**
         * The source is wrapped and buffered once and then cached, so repeated source() calls
         * share one buffer.
         */
        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                bufferedSource = ProgressSource(responseBody.source(), this@ProgressResponseBody).buffer()
            }
            return bufferedSource!!
        }

        fun progressListener() : ProgressListener {
            return progressListener;
        }

        fun responseBody() : ResponseBody {
            return responseBody
        }
    }

    /**
     * size defaults to 0 and only null skips the override, so the default call still applies
     * override(0, 0). Pass null to skip it.
     */
    fun loadBitmap(url: String, context: App, circleCrop: Boolean? = false, size: Int? = 0, listener: (Bitmap)-> Unit) {
        val builder = Glide.with(context).asBitmap()
        val transformations: MutableList<Transformation<Bitmap>> = ArrayList()
        if (circleCrop == true) transformations.add(
            CircleCrop()
        )
        if (size != null){
            builder.apply(
                RequestOptions().override(size, size)
            )
        }
        builder.load(url)
            .transform(*transformations.toTypedArray())
            .into(UrlBitmapTarget(listener))
    }

    /**
     * This follows loadBitmap's request shape with fixed values: circleCrop is false, so no
     * transformation is added, and size 0 is non-null, so override(0, 0) is always applied.
     */
    fun loadBitmapFromUri(uri: Uri, app: App, function: (Bitmap)->Unit) {
        val circleCrop : Boolean? = false
        val size : Int? = 0
        val builder = Glide.with(app).asBitmap()
        val transformations: MutableList<Transformation<Bitmap>> = ArrayList()
        if (circleCrop == true) transformations.add(
            CircleCrop()
        )
        if (size != null){
            builder.apply(
                RequestOptions().override(size, size)
            )
        }
        builder.load(uri)
            .transform(*transformations.toTypedArray())
            .into(UriBitmapTarget(function))
    }
}
