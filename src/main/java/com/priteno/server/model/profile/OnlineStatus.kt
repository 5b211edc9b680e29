/*
 * Reads the online flag from JSON under either isOnline or online, and code outside this class can
 * only read it.
 */
package com.priteno.server.model.profile

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineStatus : Serializable {

    @field:Expose
    @field:SerializedName(value = "isOnline", alternate = ["online"])
    var isOnline: Boolean = false
        private set
}
