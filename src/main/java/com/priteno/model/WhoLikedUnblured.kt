/*
 * Gson maps JSON keys profileId and unbluredIds onto a profile id and mutable id list.
 */
package com.priteno.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class WhoLikedUnblured(
    @field:SerializedName("profileId")
    val profileId: String,
    @field:SerializedName("unbluredIds")
    var unbluredIds: ArrayList<String>)
