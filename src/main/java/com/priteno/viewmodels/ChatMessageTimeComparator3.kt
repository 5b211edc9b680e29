/*
 * Orders chat messages by ascending getTime value; passing a null message throws a
 * NullPointerException.
 */
package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatMessage
import java.util.Comparator

public class ChatMessageTimeComparator3<T>: Comparator<ChatMessage> {
	override public fun compare(a: ChatMessage?, b: ChatMessage?): Int {
		return compareValues(a!!.getTime(), b!!.getTime())
	}

}
