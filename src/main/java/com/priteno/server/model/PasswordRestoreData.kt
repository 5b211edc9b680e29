/*
 * Adds one exposed error string to BaseData, initialised empty before deserialization.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose

class PasswordRestoreData : BaseData() {
    @Expose
    val error = ""
}
