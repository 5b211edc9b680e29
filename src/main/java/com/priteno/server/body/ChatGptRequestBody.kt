/*
 * A flat request payload of a user's profile fields and communication style, with no renamed JSON
 * keys.
 */
package com.priteno.server.body

data class ChatGptRequestBody(
    val user: String,
    val communicationStyle: String,
    val description: String,
    val gender: String,
    val age: Int,
    val city: String,
    val name: String,
    val interests: List<String>,
)
