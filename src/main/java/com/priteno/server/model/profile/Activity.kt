/*
 * Describes one activity entry for Gson, parsing time with DateAdapter and accepting the fallback
 * keys activityId and userId.
 */
package com.priteno.server.model.profile

import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * senderId lacks Expose, so a Gson built to require Expose skips it.
 */
data class Activity(
    @Expose
    @SerializedName(value = "id", alternate = ["activityId"])
    var id: String = "",
    @Expose
    @JsonAdapter(DateAdapter::class)
    var time: Date? = null,
    @Expose
    var action: ActivityAction = ActivityAction.UNKNOWN,
    @Expose
    var isNew: Boolean = false,
    @SerializedName(value = "senderId", alternate = ["userId"])
    var senderId: String = ""
) : Serializable
