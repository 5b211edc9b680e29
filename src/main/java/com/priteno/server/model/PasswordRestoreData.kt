package com.priteno.server.model

import serialization.JsonField

/**
 * Carries only an error field beyond what BaseData holds.
 */
class PasswordRestoreData : BaseData() {
    @JsonField
    val error = ""
}
