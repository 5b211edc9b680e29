/*
 * Wraps a Single with ServerApiManager.applyRequest, labelled with the
 * "requestUploadSocialMediaPhotos" request name.
 */
package com.priteno.managers

import io.reactivex.Single

private class UploadSocialMediaPhotosMapper<T>(private val api: ServerApiManager) : (Single<T>) -> Single<T> {
    override fun invoke(single: Single<T>): Single<T> = api.applyRequest(single, "requestUploadSocialMediaPhotos")
}
