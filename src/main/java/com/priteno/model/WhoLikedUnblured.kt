package com.priteno.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * unbluredIds is reassignable and mutable, so equality and hash change after edits.
 */
data class WhoLikedUnblured(
    @field:SerializedField("profileId")
    val profileId: String,
    @field:SerializedField("unbluredIds")
    var unbluredIds: ArrayList<String>)
