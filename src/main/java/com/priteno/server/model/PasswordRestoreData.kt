package com.priteno.server.model

import com.google.gson.annotations.Expose as JsonField

/**
 * Carries only an error field beyond what BaseData holds.
 */
class PasswordRestoreData : BaseData() {
    @JsonField
    val error = ""
}
