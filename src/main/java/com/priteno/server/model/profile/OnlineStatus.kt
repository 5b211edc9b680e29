package com.priteno.server.model.profile

import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class OnlineStatus : Serializable {

    /**
     * Tagged isOnline with online as an alternate; only this class can set it.
     */
    @field:a_2
    @field:c_2(value = "isOnline", alternate = ["online"])
    var isOnline: Boolean = false
        private set
}
