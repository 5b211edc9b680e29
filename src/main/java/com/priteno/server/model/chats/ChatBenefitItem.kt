/*
 * Defines the benefit slides shown when creating a chat interaction, each with its image, title
 * and body resources, and cycles through them in declaration order.
 */
package com.priteno.server.model.chats

import com.priteno.R

enum class ChatBenefitItem (val imageId: Int, val titleId: Int, val bodyId: Int){
    MATCHES(
        R.drawable.icn_benefit_matches,
        R.string.chat_create_interaction_matches_item_title,
        R.string.chat_create_interaction_matches_item_body
    ),
    CONVERSATION(
        R.drawable.icn_benefit_conversation,
        R.string.chat_create_interaction_conversation_item_title,
        R.string.chat_create_interaction_conversation_item_body
    ),
    HISTORY(
        R.drawable.icn_benefit_history,
        R.string.chat_create_interaction_history_item_title,
        R.string.chat_create_interaction_history_item_body
    ),
    MEDIA(
        R.drawable.icn_benefit_media,
        R.string.chat_create_interaction_media_item_title,
        R.string.chat_create_interaction_media_item_body
    );

    companion object {
        /**
         * Advances by ordinal and wraps: null or MEDIA gives MATCHES, and CONVERSATION gives
         * HISTORY. This relies on MEDIA staying the last constant; otherwise ordinal + 1 would
         * skip later items or run past the end.
         */
        fun getNext(currenItem: ChatBenefitItem?) : ChatBenefitItem {
            return if (currenItem == null || currenItem == MEDIA) MATCHES else values()[currenItem.ordinal + 1]

        }
    }
}
