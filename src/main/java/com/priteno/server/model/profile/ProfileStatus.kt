/*
 * Gson-mapped, Java-serializable pair of profile status flags.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileStatus : Serializable {

    /**
     * Accepts either the isOnlineStatus or the onlineStatus JSON key.
     */
    @Expose
    @SerializedName(value = "isOnlineStatus", alternate = ["onlineStatus"])
    var isOnlineStatus: Boolean = false

    @Expose
    var newStatus: Boolean = false
        private set
}
