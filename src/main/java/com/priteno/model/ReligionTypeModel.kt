/*
 * Wraps a single raw profile Property as an immutable value.
 */
package com.priteno.model

import com.priteno.server.model.profile.Property

data class ReligionTypeModel(val rawProperty: Property)
