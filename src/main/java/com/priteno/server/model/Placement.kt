package com.priteno.server.model

import com.google.gson.annotations.SerializedName as JsonAlias

/**
 * Aliases give the wire names, so renaming a constant keeps its mapping.
 */
enum class Placement {
    @JsonAlias("likebook")
    LIKE_BOOK,
    @JsonAlias("coinReward")
    COIN_REWARD,
    @JsonAlias("likes")
    LIKES,
    @JsonAlias("visitors")
    VISITORS,
    @JsonAlias("stories")
    STORIES,
    @JsonAlias("chats")
    CHATS,
    @JsonAlias("hookReward")
    HOOK_REWARD
}
