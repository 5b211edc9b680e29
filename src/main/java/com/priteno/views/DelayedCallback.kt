/*
 * Ignores its Long argument and sends the tutorial host to the stored page index.
 */
package com.priteno.views

import kotlin.jvm.internal.Lambda

class DelayedCallback(private val host: TutorialView, private val index: Int): Lambda<Unit>(1), Function1<Long, Unit> {
    override operator fun invoke(it: Long) {
        host.goToPage(index)
    }
}
