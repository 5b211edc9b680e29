/*
 * On any error, deletes all chat messages through ChatManager.deleteAllMessages.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object SubscriptionErrorHandler : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = ChatManager.deleteAllMessages()
}
