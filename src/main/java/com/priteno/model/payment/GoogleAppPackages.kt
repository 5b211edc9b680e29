/*
 * Server data holding two lists of package id strings, read by Gson from googleInAppPackages and
 * googleOneTimePackages; each stays null when absent.
 */
package com.priteno.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GoogleAppPackages : BaseData() {

    @Expose
    @SerializedName("googleInAppPackages")
    var packages: List<String>? = null
        private set

    @Expose
    @SerializedName("googleOneTimePackages")
    var oneTimePackages: List<String>? = null
}
