/*
 * A common view of a photo or video moderation result: media id, content level, user and a numeric
 * verdict code.
 */
package com.priteno.sockets.responses

interface ApprovedMediaMessage {

    val mediaId: String

    val contentLevel: Int

    val userId: String

    val typeApproved: Int
}
