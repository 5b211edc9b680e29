/*
 * Builds photo URLs from a photo hash. It puts a small JSON descriptor together, Base64-encodes it
 * and appends it to the server's photo path. The three public getters differ only in the size code
 * they hand to buildUrl. setAppContext must be called first for the URL to get a server prefix;
 * until then the URL has none.
 */
package com.priteno.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import com.priteno.managers.ServerApiManager
import com.google.gson.JsonObject
import java.nio.charset.Charset

@SuppressLint("StaticFieldLeak")
object PhotoUrls {
    /**
     * Held statically; while it is null, buildUrl uses an empty server prefix.
     */
    private var appContext: Context? = null

    /**
     * Each code is written into the descriptor's formatName field.
     */
    enum class PhotoSize(val code: String) {
        THUMBNAIL("avatar240"),
        MEDIUM("avatar480"),
        FULL_SIZE("normal1000")
    }

    fun getFullSizeUrl(hash: String?, withAppCache: Boolean = true): String? {
        return buildUrl(hash, PhotoSize.FULL_SIZE, withAppCache)
    }

    fun setAppContext(context: Context) {
        this.appContext = context
    }

    fun getMediumUrl(hash: String?, withAppCache: Boolean = true): String? {
        return buildUrl(hash, PhotoSize.MEDIUM, withAppCache)
    }

    /**
     * Unlike the other two getters, the cache flag has no default here.
     */
    fun getThumbnailUrl(hash: String?, withAppCache: Boolean): String? {
        return buildUrl(hash, PhotoSize.THUMBNAIL, withAppCache)
    }

    // The photo descriptor is sent as Base64-encoded JSON inside the URL path.
    private fun buildUrl(hash: String?, sizeType: PhotoSize, withAppCache: Boolean): String? {
        // A null or empty hash yields null rather than a URL.
        if (hash == null || hash.isEmpty())
            return null

        val serverUrl = appContext?.let {
            ServerApiManager.getInstance(
                it.applicationContext
            ).serverUrl + "/photo/show/id/"
        } ?: ""
        val jsonUrlObj = JsonObject()
        jsonUrlObj.addProperty("id", hash)
        jsonUrlObj.addProperty("formatName", sizeType.code)
        jsonUrlObj.addProperty("imageFormat", "jpg")
        jsonUrlObj.addProperty("updatedOn", "0000-00-00 00:00:00")
        // When the flag is set, the descriptor also carries PrefsStore.cdnConfig under AppCache.
        if (withAppCache)
            jsonUrlObj.addProperty("AppCache", PrefsStore.cdnConfig)
        // NO_WRAP keeps the encoded descriptor on one line with no line breaks inside the path.
        val base64 = Base64.encodeToString(jsonUrlObj.toString().toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)

        // For a server prefix S, the result has the form S/photo/show/id/<base64>.jpg.
        return "${serverUrl}${base64}.jpg"
    }
}
