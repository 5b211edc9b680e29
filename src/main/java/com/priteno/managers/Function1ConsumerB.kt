/*
 * RxJava Consumer wrapper that forwards each Disposable it receives to the wrapped Kotlin
 * function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class Function1ConsumerB(private val function: Function1<io.reactivex.disposables.Disposable, kotlin.Unit>) : Consumer<io.reactivex.disposables.Disposable> {
    override fun accept(p0: io.reactivex.disposables.Disposable) {
        function.invoke(p0)
    }
}
