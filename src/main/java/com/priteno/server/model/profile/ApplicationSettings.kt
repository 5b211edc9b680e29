/*
 * Wraps a DescriptionSettings value in a Serializable settings holder.
 */
package com.priteno.server.model.profile

import java.io.Serializable

data class ApplicationSettings(
    val descriptionSettings: DescriptionSettings
) : Serializable
