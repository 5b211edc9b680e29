package com.priteno.server.model

import com.google.gson.annotations.Expose as a_2

/**
 * Until populated, message defaults to null and valid to false.
 */
class RestorePasswordData : BaseData() {
    @field:a_2
    var message: String? = null

    @field:a_2
    var valid = false
}
