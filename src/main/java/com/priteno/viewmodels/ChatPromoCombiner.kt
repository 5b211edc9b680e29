/*
 * Adapts a four-argument combiner to RxJava's Function4, casting its result to ChatPromoItem; any
 * other result type throws ClassCastException.
 */
package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatPromoItem
import io.reactivex.functions.Function4

class ChatPromoCombiner(private val combiner: ProfileCombiners.Combiner4) : Function4<Any, Any, Any, Any, ChatPromoItem> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): ChatPromoItem {
        return combiner.combine(t1, t2, t3, t4) as ChatPromoItem
    }
}
