/*
 * Gson enum for a permission's availability, read from lowercase allowed or denied.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.SerializedName

enum class PermissionAvailabilityType {
    @SerializedName("allowed") ALLOWED,
    @SerializedName("denied") DENIED
}
