package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both constants carry lowercase labels that differ from the uppercase constant names.
 */
enum class PermissionAvailabilityType {
    @c_2("allowed") ALLOWED,
    @c_2("denied") DENIED
}
