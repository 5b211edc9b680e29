/*
 * Immutable chat entry: story fragment id, user name and a from-me flag.
 */
package com.priteno.model

class StoryBoostGiftChatItem(
        val storyFragmentId: String,
        val userName: String,
        val isFromMe: Boolean)
