package com.priteno.server.model.profile

import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable
import java.util.Date

/**
 * Every field has a default, so a missing action becomes UNKNOWN and a missing time stays null.
 */
data class Activity(
    @a_2
    @c_2(value = "id", alternate = ["activityId"])
    var id: String = "",
    @a_2
    @b_2(DateAdapter::class)
    var time: Date? = null,
    @a_2
    var action: ActivityAction = ActivityAction.UNKNOWN,
    @a_2
    var isNew: Boolean = false,
    @c_2(value = "senderId", alternate = ["userId"])
    var senderId: String = ""
) : Serializable
