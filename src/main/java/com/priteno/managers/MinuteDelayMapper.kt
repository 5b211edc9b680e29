/*
 * Shifts every item of a Flowable one minute later; errors still arrive without delay, which is
 * RxJava's default for delay.
 */
package com.priteno.managers

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * Задержка 1 минута.
 */
internal object MinuteDelayMapper : (Flowable<Any>) -> Flowable<Any> {
    override fun invoke(flowable: Flowable<Any>): Flowable<Any> =
        flowable.delay(1, TimeUnit.MINUTES)
}
