/*
 * Stores an AuthType as its value string; reading it back finds the constant with that value and
 * throws if none matches.
 */
package com.priteno.db.converter

import androidx.room.TypeConverter
import com.priteno.managers.AuthManager

class AuthTypeConverter {

    @TypeConverter
    fun toValue(type: AuthManager.AuthType) = type.value

    @TypeConverter
    fun toAuthType(value: String) = enumValues<AuthManager.AuthType>().first { it.value == value }
}
