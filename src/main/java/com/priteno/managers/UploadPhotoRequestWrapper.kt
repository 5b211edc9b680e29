/*
 * Passes an upload-photo request Single through ServerApiManager.wrapRequest, labelled
 * requestUploadPhoto.
 */
package com.priteno.managers

import io.reactivex.Single

internal class UploadPhotoRequestWrapper(private val serverApi: ServerApiManager) : (Single<*>) -> Single<*> {
    override fun invoke(upstream: Single<*>): Single<*> =
        serverApi.wrapRequest(upstream, "requestUploadPhoto")
}
