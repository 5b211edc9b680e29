/*
 * Takes a fast-message list, keeps only its String entries as the view model's fastMessages, and
 * clears the AI typing flag.
 */
package com.priteno.viewmodels

import com.priteno.toArrayList
import kotlin.jvm.internal.Lambda

internal class ChatMessagesHandler(private val vm: ChatPrivateVM) : Lambda<Unit>(1), Function1<List<Any?>, Unit> {
    override fun invoke(msgs: List<Any?>) {
        vm.fastMessages.set(msgs.filterIsInstance<String>())
        vm.aiTyping.set(false)
    }
}
