/*
 * Plain mutable tally of likes, matches and chats, each starting at zero.
 */
package com.priteno.model

data class RateUsCounter(var likesCount: Int = 0, var matchesCount: Int = 0, var chatsCount: Int = 0)
