/*
 * Builds a commentStories request from a StoryComment by copying its sender, target, story
 * fragment, comment type code and text into params, and declares SendPrivateMessageResult as the
 * response data class.
 */
package com.priteno.sockets.actions.messages

import com.priteno.server.model.chats.StoryComment
import com.priteno.sockets.SocketAction
import com.priteno.sockets.responses.SendPrivateMessageResult
import com.google.gson.JsonObject

class CommentStoryAction(val comment: StoryComment) : SocketAction() {

    override val responseDataClass: Class<SendPrivateMessageResult> = SendPrivateMessageResult::class.java

    init {
        this.method = "commentStories"
        this.params = createParams(comment)
    }

    private fun createParams(comment : StoryComment): JsonObject {
        val jsonObj = JsonObject()
        jsonObj.addProperty("fromUserId", comment.fromUserId)
        jsonObj.addProperty("toId", comment.toId)
        jsonObj.addProperty("storyFragmentId", comment.storyFragmentId)
        // The comment type is sent as its code property, not as the object itself.
        jsonObj.addProperty("messageType", comment.commentType.code)
        jsonObj.addProperty("message", comment.message)
        return jsonObj
    }
}
