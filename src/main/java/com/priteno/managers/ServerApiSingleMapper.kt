/*
 * Passes a Single through wrapSingle on the given ServerApiManager and returns the result untyped.
 */
package com.priteno.managers

import io.reactivex.Single

/**
 * Оборачивает Single через ServerApiManager.
 */
internal class ServerApiSingleMapper(
    private val api: ServerApiManager
) : (Single<Any>) -> Any {
    override fun invoke(source: Single<Any>): Any {
        return api.wrapSingle(source)
    }
}
