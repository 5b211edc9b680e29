package com.priteno.server.model.story

import com.google.gson.annotations.SerializedName as c_2

/**
 * MyArchiveStoryFragment parcels these by constant name, so renaming one breaks reading.
 */
enum class ApproveStatus {
    @c_2("waitForApprove") WAIT,
    @c_2("approve") APPROVED,
    @c_2("decline") DECLINED
}
