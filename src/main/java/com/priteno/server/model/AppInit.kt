/*
 * Startup settings from the server, with EMPTY_APP_INIT as a shared instance of the defaults.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose
import java.util.Calendar

class AppInit : BaseData() {

    /**
     * Recomputed on each read as local epoch seconds minus serverTime. For example, local 1000 and
     * serverTime 990 give 10.
     */
    val serverDelta: Int
        get() = (Calendar.getInstance().timeInMillis / 1000).toInt() - serverTime

    @Expose
    var minAppVersion = 0
        private set

    @Expose
    var serverTime = 0
        private set

    @Expose
    var isGDPR = false
        private set

    val countryCode = ""

    companion object {

        val EMPTY_APP_INIT = AppInit()
    }
}
