/*
 * Groups a user's profile details and communication style into one immutable chat request body.
 */
package com.priteno.server.body

data class AiChatRequestBody(
        val user: String,
        val communicationStyle: String,
        val description: String,
        val gender: String,
        val age: Int,
        val city: String,
        val name: String,
        val interests: List<String>)
