/*
 * Bundles an image URL, header text, description text and action string into one value whose
 * fields cannot be reassigned.
 */
package com.priteno.model

data class RichPushData(
    val imageUrl: String,
    val headerText: String,
    val descriptionText: String,
    val action: String
)
