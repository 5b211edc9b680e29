/*
 * Carries a comment on a story fragment and turns it into a ChatMessage whose message type is the
 * comment type's code.
 */
package com.priteno.server.model.chats

class StoryComment(
    val fromUserId: String,
    val toId: String,
    val storyFragmentId: String,
    private val storySourceId: String,
    val commentType: StoryCommentType,
    val message: String
) {

    fun toChatMessage() = ChatMessage(
        to = toId,
        message = message,
        msgType = commentType.code,
        storyFragmentId = storyFragmentId,
        storySourceId = storySourceId
    ).apply {
        // The sender is not a constructor argument, so it is set afterwards on the message's from
        // object.
        from.id = fromUserId
    }
}
