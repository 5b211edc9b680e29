/*
 * Wraps an upstream Single through ServerApiManager.wrapSingle under the fixed name
 * "requestUploadVideo".
 */
package com.priteno.managers

import io.reactivex.Single

internal class RequestUploadVideoMapper(private val owner: ServerApiManager) :
    (Single<Any>) -> Single<Any> {
    override fun invoke(upstream: Single<Any>): Single<Any> {
        return owner.wrapSingle(upstream, "requestUploadVideo")
    }
}
