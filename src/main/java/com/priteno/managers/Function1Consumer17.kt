/*
 * Lets a Kotlin handler receive ResolvableApiException values from an RxJava stream by
 * implementing Consumer and delegating each accept call.
 */
package com.priteno.managers

import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.functions.Consumer

class Function1Consumer17(private val handler: (ResolvableApiException) -> Unit) : Consumer<ResolvableApiException> {
    override fun accept(value: ResolvableApiException) {
        handler(value)
    }
}
