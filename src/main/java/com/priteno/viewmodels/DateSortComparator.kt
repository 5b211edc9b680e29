/*
 * Orders chat list items by time. Each item is cast to ChatItem2 and mapped to a Date taken from
 * its subtype, and the two dates are compared with compareValues, so earlier items come first.
 */
package com.priteno.viewmodels

import com.priteno.adapters.ChatMessagesAdapter.ChatItem2
import java.util.Comparator
import java.util.Date

class DateSortComparator<T> : Comparator<T> {
    /**
     * FlirtyItem uses the current time, so it sorts after items dated in the past. Any argument
     * that is not a ChatItem2 throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as ChatItem2<*>).run{ when (this) {
                is ChatItem2.MessageItem -> item.time
                is ChatItem2.BlindPromoItem -> item.date
                is ChatItem2.DateItem -> item
                is ChatItem2.HookItem -> item.date
                is ChatItem2.BlindItem -> item.date
                is ChatItem2.ReactionItem -> item.createdAt
                is ChatItem2.FlirtyItem -> Date()
            }},
            (o2 as ChatItem2<*>).run{ when (this) {
                is ChatItem2.MessageItem -> item.time
                is ChatItem2.BlindPromoItem -> item.date
                is ChatItem2.DateItem -> item
                is ChatItem2.HookItem -> item.date
                is ChatItem2.BlindItem -> item.date
                is ChatItem2.ReactionItem -> item.createdAt
                is ChatItem2.FlirtyItem -> Date()
            }})
}
