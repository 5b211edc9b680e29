package com.priteno.server.model

import com.google.gson.annotations.SerializedName as JsonAlias

class PermissionResponse : BaseData() {
    @JsonAlias("permissionManager")
    var permissionData: PermissionData? = null
        /**
         * Private setter: outside code can read this value but cannot assign it.
         */
        private set
}
