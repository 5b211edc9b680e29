/*
 * Lists the placements, such as likes, chats and rewards. Gson maps each constant to and from its
 * lowercase or camelCase JSON string, not the constant's own name.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

enum class Placement {
    @SerializedName("likebook")
    LIKE_BOOK,
    @SerializedName("coinReward")
    COIN_REWARD,
    @SerializedName("likes")
    LIKES,
    @SerializedName("visitors")
    VISITORS,
    @SerializedName("stories")
    STORIES,
    @SerializedName("chats")
    CHATS,
    @SerializedName("hookReward")
    HOOK_REWARD
}
