/*
 * Response with a message and validity flag, both marked for Gson exposure.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose

class RestorePasswordData : BaseData() {
    @field:Expose
    var message: String? = null

    @field:Expose
    var valid = false
}
