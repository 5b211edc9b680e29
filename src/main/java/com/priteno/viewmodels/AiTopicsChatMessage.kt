/*
 * Chat message view model for the AI topics banner that reuses the parent's ice-breaker display
 * and also puts the third ice breaker into the footer, as plain text when expanded or indented by
 * the banner width when collapsed.
 */
package com.priteno.viewmodels

import android.content.Context
import android.text.SpannableString
import com.priteno.managers.PaymentManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.utils.TextSpanUtils

class AiTopicsChatMessage(context: Context, chatMessage: ChatMessage, override val incoming: Boolean, override val position: Int) : IceBreakerViewModel(context, chatMessage, incoming, position) {
    override val bannerType = PaymentManager.PaymentTarget.AI_TOPICS_BANNER

    override fun showIceBreakers(iceBreackers: ArrayList<String>) {
        super.showIceBreakers(iceBreackers)
        // With fewer than three ice breakers the footer is left as it was, so index 2 is read only
        // when it exists.
        if(iceBreackers.size >= 3){
            if(this.expanded.get())
                this.footer.set(SpannableString(iceBreackers[2]))
            else
                this.footer.set(TextSpanUtils.createIndentSpan(this.bannerWidth, iceBreackers[2]))
        }
    }
}
