/*
 * Holds permission flags read from the permissionManager key; null when that key is absent.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

class PermissionResponse : BaseData() {
    @SerializedName("permissionManager")
    var permissionData: PermissionData? = null
        private set
}
