package com.priteno.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds two lists of product ids; each stays null until set.
 */
class GoogleAppPackages : BaseData() {

    @a_2
    @c_2("googleInAppPackages")
    var packages: List<String>? = null
        private set

    @a_2
    @c_2("googleOneTimePackages")
    var oneTimePackages: List<String>? = null
}
