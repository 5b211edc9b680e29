/*
 * Forwards each received BaseData to an RxJava emitter as a plain true signal, discarding its
 * content.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData
import io.reactivex.ObservableEmitter

internal class BooleanEmitter(private val emitter: ObservableEmitter<Boolean>) : (BaseData) -> Unit {

    override fun invoke(value: BaseData) {
        emitter.onNext(true)
    }

}
