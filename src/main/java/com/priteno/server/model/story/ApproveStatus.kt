/*
 * Moderation states that Gson maps from the JSON strings given in SerializedName.
 */
package com.priteno.server.model.story

import com.google.gson.annotations.SerializedName

enum class ApproveStatus {
    @SerializedName("waitForApprove") WAIT,
    @SerializedName("approve") APPROVED,
    @SerializedName("decline") DECLINED
}
