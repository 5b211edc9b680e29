/*
 * Holds a single mutable user id, empty by default.
 */
package com.priteno.server.model.chats

data class SecretChat(
    var userId: String = ""
)
